package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The card, surface and content colours that the account card reads from the theme; the card's text stays light on
 * its dark artwork in both themes.
 */
val AppTheme.colors: AppThemeColors
    @Composable
    @ReadOnlyComposable
    get() = AuroraTheme.colors.let { aurora ->
        AppThemeColors(
            card = AppThemeColors.Card(text = primary, shimmer = Color.White.copy(alpha = 0.3f)),
            surface = AppThemeColors.Surface(background = aurora.background.secondary, placeholder = aurora.listItem.accent()),
            content = aurora.content,
        )
    }

/** The text styles that the account card reads from the theme. */
val AppTheme.typography: AppThemeTypography
    get() = appThemeTypography

class AppThemeColors(val card: Card, val surface: Surface, val content: AuroraThemeColors.Content) {
    class Card(val text: Color, val shimmer: Color)

    class Surface(val background: Color, val placeholder: Color)
}

class AppThemeTypography(val body: Body, val headline: TextStyle) {
    class Body(val regular: TextStyle, val medium: TextStyle)
}

private val appThemeTypography = AppThemeTypography(
    body = AppThemeTypography.Body(
        regular = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
        medium = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium),
    ),
    headline = TextStyle(fontSize = 32.sp, lineHeight = 40.sp, fontWeight = FontWeight.SemiBold),
)
