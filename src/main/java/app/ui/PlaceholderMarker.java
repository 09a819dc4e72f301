/*
 * A memberless abstract class; it cannot be instantiated directly, only extended.
 */
package app.ui;

public abstract class PlaceholderMarker {
}
