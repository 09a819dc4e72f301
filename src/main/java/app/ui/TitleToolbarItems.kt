/*
 * TitleToolbarItem leaves ToolbarConfig's background at none and sets only title and icon;
 * TintedTitleToolbarItem reuses that icon and recolours it.
 */
package app.ui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/** A toolbar with a title and a navigation icon. */
open class TitleToolbarItem(title: CharSequence?, @DrawableRes icon: Int) : ToolbarConfig(title, navigationIcon = icon)

/**
 * A titled toolbar whose navigation icon takes the theme's toolbar text colour, with the menu [menuRes] (0 for
 * none) that [ToolbarUtils.bindToolbar] leaves to the screen to fill.
 */
class TintedTitleToolbarItem(
    title: CharSequence?,
    @MenuRes val menuRes: Int = 0,
    @DrawableRes icon: Int,
) : TitleToolbarItem(title, icon) {
    /**
     * mutate gives the drawable its own state so the tint doesn't spread to other users of the
     * same resource; wrap makes it tintable through DrawableCompat. A missing icon stays null.
     */
    override fun getNavigationIcon(context: Context): Drawable? = super.getNavigationIcon(context)?.let {
        DrawableCompat.wrap(it.mutate()).apply {
            DrawableCompat.setTint(this, ContextCompat.getColor(context, R.color.normalTextColor))
        }
    }
}
