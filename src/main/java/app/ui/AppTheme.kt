/*
 * Sets up the app's Compose theme by choosing a light or dark Material palette and supplying
 * shared values through composition locals. AppTheme fills in defaults and then calls
 * AppThemeBase, which builds the status and navigation bar holders, wraps the content in
 * ThemeSurface and providers, and then MaterialTheme. The Colors extensions pick text, divider and
 * hint colors from the palette's isLight flag. Context.isDarkTheme and resolveDarkTheme turn the
 * system night mode and a user choice into the isDarkTheme flag that both composables take.
 */
package app.ui

import android.content.Context
import android.content.res.Configuration
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Colors
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fenvetro.aurora.mobile.android.presentation.theme.NavigationBarColorLocal
import com.fenvetro.aurora.mobile.android.presentation.theme.StatusBarColorLocal
import com.fenvetro.aurora.mobile.android.repos.AppTheme
import com.valentinilk.shimmer.LocalShimmerTheme
import com.valentinilk.shimmer.defaultShimmerTheme

/**
 * Light palette: secondaryVariant reuses secondary, and every on-color uses onSurface.
 */
private val lightColors = lightColors(
    primary = primary,
    secondary = secondary,
    secondaryVariant = secondary,
    background = primary,
    surface = surface,
    onPrimary = onSurface,
    onBackground = onSurface,
    onSurface = onSurface
)

/**
 * Dark palette: the light primary becomes the on-color, so text is drawn with the light background
 * color.
 */
private val darkColors = darkColors(
    primary = darkPrimary,
    secondary = darkSecondary,
    background = darkPrimary,
    surface = darkSurface,
    onPrimary = primary,
    onBackground = primary,
    onSurface = primary
)

/**
 * Shimmer timing: each cycle lasts 500 ms after a 300 ms delay, with linear easing, and repeats
 * without end.
 */
private val shimmerTheme = defaultShimmerTheme.copy(
    animationSpec = infiniteRepeatable(tween(500, 300, easing = LinearEasing))
)

/**
 * Defaults follow the system dark setting, and colors follow isDarkTheme unless the caller passes
 * its own palette.
 */
@Composable
fun AppTheme(
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    colors: Colors = if (isDarkTheme) darkColors else lightColors,
    crossfade: Boolean = true,
    content: @Composable () -> Unit
): Unit {
    AppThemeBase(
        isDarkTheme = isDarkTheme,
        colors = colors,
        crossfade = crossfade,
        content = content
    )
}

/**
 * Unlike AppTheme, isDarkTheme has no default and must be passed in.
 */
@Composable
fun AppThemeBase(
    isDarkTheme: Boolean,
    colors: Colors = if (isDarkTheme) darkColors else lightColors,
    crossfade: Boolean = true,
    content: @Composable () -> Unit
) {
    // Both bar holders get the palette background and the inverted dark flag, which is true for a
    // light theme.
    val statusBarColor = HighlightState(colors.background, !isDarkTheme)
    val navigationBarColor = ColorState(colors.background, !isDarkTheme)
    ThemeSurface(isDarkTheme = isDarkTheme) {
        // A null elevation overlay means Material surfaces are not tinted by elevation in dark
        // mode.
        CompositionLocalProvider(
            LocalElevationOverlay provides null,
            LocalShimmerTheme provides shimmerTheme,
            LocalScreenPadding provides PaddingValues(horizontal = 16.dp),
            StatusBarColorLocal provides statusBarColor,
            NavigationBarColorLocal provides navigationBarColor
        ) {
            // With crossfade on, passing a different colors value fades between the old and new
            // themed content instead of switching at once.
            if (crossfade) {
                Crossfade(targetState = colors) {
                    MaterialTheme(
                        colors = it,
                        typography = AppTypography.typography,
                        shapes = ShapeDefaults.shapes,
                        content = content
                    )
                }
            } else {
                MaterialTheme(
                    colors = colors,
                    typography = AppTypography.typography,
                    shapes = ShapeDefaults.shapes,
                    content = content
                )
            }
        }
    }
}

val Colors.primaryTextColor: Color
    get() = if (isLight) app.ui.secondary else darkSecondary

val Colors.secondaryTextColor: Color
    get() = if (isLight) lightSecondaryText else darkSecondaryText

/**
 * Returns the same light-palette color whether the palette is light or dark.
 */
val Colors.surfaceColor: Color
    get() = app.ui.primary

/**
 * Returns the same light-palette color whether the palette is light or dark.
 */
val Colors.onPrimaryColor: Color
    get() = app.ui.onSurface

val Colors.dividerColor: Color
    get() = if (isLight) divider else darkDivider

val Colors.hintColor: Color
    get() = if (isLight) hint else darkHint

val Context.isDarkTheme: Boolean
    get() = resources.configuration.isDarkMode

/**
 * Only the night bits of uiMode are checked. UI_MODE_NIGHT_YES gives true, while NO or UNDEFINED
 * gives false.
 */
val Configuration.isDarkMode: Boolean
    get() = (this.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

/**
 * The when covers every AppTheme value. LIGHT and DARK ignore the flag, and SYSTEM returns it
 * unchanged.
 */
fun resolveDarkTheme(theme: AppTheme, isDarkTheme: Boolean): Boolean = when (theme) {
    AppTheme.LIGHT -> false
    AppTheme.DARK -> true
    AppTheme.SYSTEM -> isDarkTheme
}
