/*
 * Gives a ToolbarItem fallback values. The icon and the view come from getNavigationIcon and
 * getCustomView, and the title and visibility come from ToolbarItem's default methods. The
 * secondary icon is always null, and isSelected always returns false.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class DefaultItemStyle implements ToolbarItem {
    public Drawable getIcon(Context context) {
        return getNavigationIcon(context);
    }

    public View getView(Context context) {
        return getCustomView(context);
    }

    public Drawable getSecondaryIcon(Context context) {
        return null;
    }

    @Override
    public CharSequence getTitle() {
        return ToolbarItem.super.getTitle();
    }

    @Override
    public boolean isVisible() {
        return ToolbarItem.super.isVisible();
    }

    public boolean isSelected() {
        return false;
    }
}
