/*
 * Lets a row lay out its blocks: the start margin and value text size can be set, while the end
 * margin and widths can only be read.
 */
package app.ui;

/**
 * One block of DynamicContentBlocksView, as the row reads it: its margins, widths and value text size, and the
 * value and title it shows.
 */
public interface ContentBlockView<V> {
    int getStartMargin();

    void setStartMargin(int margin);

    int getEndMargin();

    int getMinBlockWidth();

    int getCurrentBlockWidth();

    float getValueTextSize();

    void setValueTextSize(float sizePx);

    void setValue(V value);

    void setTitle(CharSequence title);
}
