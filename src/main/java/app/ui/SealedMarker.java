/*
 * Empty abstract class with no members, used only as a type.
 */
package app.ui;

public abstract class SealedMarker {
}
