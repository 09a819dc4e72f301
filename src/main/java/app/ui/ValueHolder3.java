/*
 * Anything that can return a string value.
 */
package app.ui;

public interface ValueHolder3 {
   String getValue();
}
