/*
 * Every method has a default, so an implementation is valid with no overrides: no title, visible,
 * no background, no custom view and no navigation icon.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * What a toolbar shows, as ToolbarUtils.bindToolbar applies it: a title or a custom view, a background,
 * a navigation icon and the visibility. Each member has a default, so an item overrides only what it sets.
 */
public interface ToolbarItem {
    default CharSequence getTitle() {
        return null;
    }

    default boolean isVisible() {
        return true;
    }

    default Drawable getBackground(Context context) {
        return null;
    }

    /**
     * Paired with getCustomView: the two defaults agree on having no custom view.
     */
    default boolean hasCustomView() {
        return false;
    }

    default View getCustomView(Context context) {
        return null;
    }

    default Drawable getNavigationIcon(Context context) {
        return null;
    }
}
