/*
 * Abstract class with no fields or methods; subclasses gain nothing beyond Object.
 */
package app.ui;

public abstract class AbstractPlaceholderFive {
}
