/*
 * SystemBars just calls the two setters with the same colour. Each finds the hosting Activity and,
 * if none is found, returns without touching any window; SideEffect writes the colour after every
 * successful composition, so the bars follow the latest argument.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext

/**
 * Applies one color to both the status bar and the navigation bar. SystemBarsKt.java is the compiled form of this
 * function; Java can't declare a composable, so this source is the one built.
 */
@Composable
fun SystemBars(color: Color) {
    StatusBarWithColor(color)
    NavigationBarWithColor(color)
}

@Composable
fun StatusBarWithColor(color: Color) {
    val activity = LocalContext.current.activity() ?: return
    SideEffect { activity.window.statusBarColor = color.toArgb() }
}

@Composable
fun NavigationBarWithColor(color: Color) {
    val activity = LocalContext.current.activity() ?: return
    SideEffect { activity.window.navigationBarColor = color.toArgb() }
}

/**
 * tailrec turns the walk down the baseContext chain into a loop; a context that is neither an
 * Activity nor a wrapper ends it with null.
 */
private tailrec fun Context.activity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.activity()
    else -> null
}
