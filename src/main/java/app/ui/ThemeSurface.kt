/*
 * ThemeSurface provides the flag, and AppTheme.isDarkTheme reads it back within the same subtree.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Defaults to false, so a read outside any ThemeSurface gets the light theme; being static, a
 * change recomposes the whole provided content rather than only its readers.
 */
private val LocalDarkTheme = staticCompositionLocalOf { false }

/** Makes [isDarkTheme] the theme flag that [AppTheme.isDarkTheme] gives inside [content]. */
@Composable
fun ThemeSurface(isDarkTheme: Boolean, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalDarkTheme provides isDarkTheme, content = content)
}

/** What the current theme gives to the composables inside it. */
object AppTheme {
    val isDarkTheme: Boolean
        @Composable
        @ReadOnlyComposable
        get() = LocalDarkTheme.current
}
