/*
 * Abstract base declaring no members; subclasses inherit only Object's behavior.
 */
package app.ui;

public abstract class PlaceholderBaseE {
}
