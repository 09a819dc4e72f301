/*
 * Empty abstract base type that adds no state or behaviour of its own.
 */
package app.ui;

public abstract class AbstractPlaceholderFour {
}
