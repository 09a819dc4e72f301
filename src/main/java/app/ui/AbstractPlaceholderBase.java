/*
 * An empty abstract class with no fields or methods, so subclasses inherit no behaviour from it.
 */
package app.ui;

public abstract class AbstractPlaceholderBase {}
