/*
 * Abstract base with no fields or methods; subclasses get nothing beyond Object.
 */
package app.ui;

public abstract class PlaceholderBaseC {
}
