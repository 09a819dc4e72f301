/*
 * Interface that requires nothing beyond what HasStateHolder already declares.
 */
package app.ui;

public interface ApiMarkerH extends HasStateHolder {
}
