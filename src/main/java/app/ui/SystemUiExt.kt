/*
 * rememberPreviewSystemUiController asks findActivityWindow for the hosting window and hands it to
 * the library's rememberSystemUiController. With no window it falls back to
 * NoOpSystemUiController, whose properties only store what callers set, so reads return the last
 * written value.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Outside an activity, for example in previews, no real controller can be made.
 */
@Composable
fun rememberPreviewSystemUiController(): SystemUiController {
    val view = LocalView.current
    // Outside an activity (e.g. in previews) a no-op controller is used.
    val window = findActivityWindow(view.context)
    // remember keeps one no-op instance across recompositions, so values set on it survive the
    // next pass.
    return if (window != null) rememberSystemUiController(window) else remember { NoOpSystemUiController() }
}

/**
 * Walks the ContextWrapper chain down to the Activity. A non-wrapper context, or a null base
 * context, ends the walk with null.
 */
fun findActivityWindow(context: Context): Window? {
    var unwrapped: Context? = context
    while (unwrapped !is Activity) {
        // as? yields null for a context that isn't a ContextWrapper, and the elvis then returns
        // null from the function.
        unwrapped = (unwrapped as? ContextWrapper)?.baseContext ?: return null
    }
    // The loop exits only once unwrapped is an Activity, so the smart cast makes its window
    // reachable here.
    return unwrapped.window
}

/** Keeps the values it is given and changes no window. */
class NoOpSystemUiController : SystemUiController {
    override var systemBarsBehavior = 0
    override var isStatusBarVisible = true
    override var isNavigationBarVisible = true
    override var statusBarDarkContentEnabled = false
    override var navigationBarDarkContentEnabled = false
    override var isNavigationBarContrastEnforced = false

    /**
     * Only darkIcons is kept; the colour and the transform are ignored.
     */
    override fun setStatusBarColor(color: Color, darkIcons: Boolean, transformColorForLightContent: (Color) -> Color) {
        statusBarDarkContentEnabled = darkIcons
    }

    override fun setNavigationBarColor(
        color: Color,
        darkIcons: Boolean,
        navigationBarContrastEnforced: Boolean,
        transformColorForLightContent: (Color) -> Color,
    ) {
        navigationBarDarkContentEnabled = darkIcons
        isNavigationBarContrastEnforced = navigationBarContrastEnforced
    }
}
