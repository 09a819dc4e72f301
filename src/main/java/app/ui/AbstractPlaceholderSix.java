/*
 * Abstract class with no members; extending it adds only the type.
 */
package app.ui;

public abstract class AbstractPlaceholderSix {
}
