/*
 * Supplies a count, and an int colour for each index.
 */
package app.ui;

/** The colours a MultiColorView shows, one swatch each, in order. */
public interface ColorAdapter {
    int getCount();

    int getColor(int index);
}
