/*
 * Anything that can report a text label for itself.
 */
package app.ui;

public interface Labeled {
   String getLabel();
}
