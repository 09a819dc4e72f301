/*
 * Abstract class declared with an empty body.
 */
package app.ui;

public abstract class QuoteStateHolder {
}
