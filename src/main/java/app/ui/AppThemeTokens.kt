/*
 * Maps the Aurora palette, which switches between light and dark, onto AppTheme's colour groups,
 * and holds one fixed set of text styles. The colors getter builds a new AppThemeColors from
 * AuroraTheme.colors on every read, so it follows whichever palette AuroraTheme picks at that
 * moment. typography instead returns one shared object that never depends on the theme.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The colours that the account card and the positions summary read from the theme; the card's text stays light on
 * its dark artwork in both themes.
 */
val AppTheme.colors: AppThemeColors
    /**
     * Read-only composable: the getter only reads the current palette and emits no UI, so any
     * composable can call it cheaply.
     */
    @Composable
    @ReadOnlyComposable
    get() = AuroraTheme.colors.let { aurora ->
        AppThemeColors(
            card = AppThemeColors.Card(text = primary, shimmer = Color.White.copy(alpha = 0.3f)),
            surface = AppThemeColors.Surface(background = aurora.background.secondary, placeholder = aurora.listItem.accent()),
            // The account card's and positions summary's content is text on the page.
            content = AuroraThemeColors.Content(aurora.text.primary, aurora.content.secondary, aurora.content.onPrimary, aurora.content.onSecondary),
            background = AppThemeColors.Background(bgItemActive = aurora.background.secondary),
            text = AppThemeColors.Text(white = aurora.text.primary, mid = aurora.text.secondary, secondary = aurora.text.secondary),
            buttons = aurora.buttons(),
            buttonStyles = AppThemeColors.Styles(aurora.text.primary, aurora.content.secondary),
            contentStyles = AppThemeColors.Styles(aurora.content.onPrimary, aurora.content.onSecondary),
            box = AppThemeColors.Box(divider = aurora.listItem.accent()),
        )
    }

/** The text styles that the account card and the positions summary read from the theme. */
val AppTheme.typography: AppThemeTypography
    get() = appThemeTypography

/**
 * Colours are grouped by where they are read, and several slots share one Aurora colour: text.mid
 * and text.secondary both take aurora.text.secondary, while surface.placeholder and box.divider
 * both take listItem.accent().
 */
class AppThemeColors(
    val card: Card,
    val surface: Surface,
    val content: AuroraThemeColors.Content,
    val background: Background,
    val text: Text,
    val buttons: AuroraThemeColors.Buttons,
    /** The fills of primary and secondary badges and buttons, and the content drawn on them. */
    val buttonStyles: Styles,
    val contentStyles: Styles,
    val box: Box,
) {
    class Box(val divider: Color)

    class Card(val text: Color, val shimmer: Color)

    class Styles(val primary: Color, val secondary: Color)

    class Surface(val background: Color, val placeholder: Color)

    class Background(val bgItemActive: Color)

    /** white: the strongest text of the theme, light on dark and dark on light. */
    class Text(val white: Color, val mid: Color, val secondary: Color)
}

class AppThemeTypography(val body: Body, val headline: TextStyle, val caption: Caption) {
    /**
     * regular and medium differ only in weight at 14sp, and the two Sm styles likewise differ only
     * in weight at 13sp.
     */
    class Body(val regular: TextStyle, val medium: TextStyle, val bodySemiboldSm: TextStyle, val bodyRegularSm: TextStyle)

    /**
     * captionRegular defaults to regular, so Caption(regular = x) makes both styles x, as
     * appThemeTypography does.
     */
    class Caption(val regular: TextStyle, val captionRegular: TextStyle = regular)
}

/**
 * Created once and shared by every read of AppTheme.typography; sizes run from a 32sp headline on
 * 40sp lines, through 14sp body and 13sp small body, down to a 12sp caption on 16sp lines.
 */
private val appThemeTypography = AppThemeTypography(
    body = AppThemeTypography.Body(
        regular = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
        medium = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium),
        bodySemiboldSm = TextStyle(fontSize = 13.sp, lineHeight = 18.sp, fontWeight = FontWeight.SemiBold),
        bodyRegularSm = TextStyle(fontSize = 13.sp, lineHeight = 18.sp),
    ),
    caption = AppThemeTypography.Caption(regular = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)),
    headline = TextStyle(fontSize = 32.sp, lineHeight = 40.sp, fontWeight = FontWeight.SemiBold),
)
