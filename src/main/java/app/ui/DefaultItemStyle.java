package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Uses the ToolbarItemDefaults implementation for every member except isSelected, so those
 * defaults decide icon, view, title and visibility.
 */
public class DefaultItemStyle implements ToolbarItem {
    @Override
    public Drawable getIcon(Context context) {
        return ToolbarItemDefaults.icon(this, context);
    }

    @Override
    public View getView(Context context) {
        return ToolbarItemDefaults.view(this, context);
    }

    @Override
    public Drawable getSecondaryIcon(Context context) {
        return ToolbarItemDefaults.secondaryIcon(this, context);
    }

    @Override
    public CharSequence getTitle() {
        return ToolbarItemDefaults.title(this);
    }

    @Override
    public boolean isVisible() {
        return ToolbarItemDefaults.visible(this);
    }

    /**
     * Never reports selected, whatever state the item is in.
     */
    @Override
    public boolean isSelected() {
        return false;
    }
}
