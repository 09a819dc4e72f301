/*
 * Declares no members of its own and only extends InstrumentDetails.
 */
package app.ui;

public interface InstrumentDetailsView extends InstrumentDetails {
}
