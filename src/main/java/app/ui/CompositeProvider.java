/*
 * Joins three provider interfaces into one type and adds no members.
 */
package app.ui;

public interface CompositeProvider extends BaseProvider, ProviderContract, ProviderMarker {
}
