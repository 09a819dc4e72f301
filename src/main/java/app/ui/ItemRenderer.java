/*
 * Renders a list of items of a RenderType, refreshes them with a bitmap cache, and reports
 * emptiness.
 */
package app.ui;

import java.util.List;

public interface ItemRenderer {
    boolean isEmpty();

    void populate(RenderContext context, List items, RenderType type);

    void update(RenderContext context, RenderType type, BitmapCache bitmapCache);
}
