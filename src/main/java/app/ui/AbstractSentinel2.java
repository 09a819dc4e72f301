/*
 * Declares an empty abstract class with no fields, methods or behavior.
 */
package app.ui;

public abstract class AbstractSentinel2 {
}
