/*
 * Empty abstract base with no members; subclasses gain nothing beyond Object.
 */
package app.ui;

public abstract class PlaceholderBaseD {
}
