/*
 * ToolbarConfig answers the ToolbarItem queries from constructor values, resolving colour and
 * drawable against the caller's context each time, and @JvmOverloads gives Java callers
 * constructors with one, two or three arguments. The bindToolbar functions turn an optional close
 * lambda into a click listener and delegate to ToolbarUtils.
 */
package app.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

/**
 * A toolbar with a title, a background colour (0 for none) and a navigation icon (null for none).
 */
open class ToolbarConfig @JvmOverloads constructor(
    private val title: CharSequence?,
    @ColorRes private val backgroundColor: Int = 0,
    @DrawableRes private val navigationIcon: Int? = null,
) : ToolbarItem {
    override fun getTitle(): CharSequence? = title

    override fun getBackground(context: Context): Drawable? =
        if (backgroundColor == 0) null else ColorDrawable(ContextCompat.getColor(context, backgroundColor))

    override fun getNavigationIcon(context: Context): Drawable? =
        navigationIcon?.let { ContextCompat.getDrawable(context, it) }
}

/** Applies [presenter] to the toolbar; the navigation icon calls [onClose]. */
fun Toolbar.bindToolbar(presenter: ToolbarItem, onClose: (() -> Unit)? = null): Toolbar =
    ToolbarUtils.bindToolbar(this, presenter, onClose?.let { close -> View.OnClickListener { close() } })

/**
 * Both functions would compile to the same static bindToolbar(Toolbar, ToolbarItem, Function0) in
 * this file's class, so JvmName gives this one a different JVM name.
 */
@JvmName("bindToolbarTo")
fun bindToolbar(toolbar: Toolbar, presenter: ToolbarItem, onClose: (() -> Unit)? = null): Toolbar =
    toolbar.bindToolbar(presenter, onClose)

/** Lifts the view by [elevation] while [scrollable] is scrolled off its top. */
fun View.attachElevationScroll(
    scrollable: View?,
    elevation: Float = resources.getDimension(R.dimen.elevation),
): View = ToolbarUtils.attachElevationScroll(this, scrollable, elevation)
