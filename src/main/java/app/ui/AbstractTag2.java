/*
 * Declares an empty abstract class that adds no fields or methods.
 */
package app.ui;

public abstract class AbstractTag2 {
}
