/*
 * Empty type that ShimmerTheme uses only as an extra constructor parameter, to select its
 * delegating overload.
 */
package app.ui;

public abstract class DefaultConstructorMarker {
}
