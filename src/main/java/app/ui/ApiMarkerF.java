/*
 * Empty abstract class: no state, no methods, only a type name.
 */
package app.ui;

public abstract class ApiMarkerF {
}
