/*
 * Abstract class without members, so extending it adds only a supertype.
 */
package app.ui;

public abstract class BaseMarker4 {
}
