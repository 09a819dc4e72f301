/*
 * Defines the Aurora theme's colour and type classes together with the two fixed palettes.
 * AuroraTheme.colors picks the dark or light palette on every read from AppTheme.isDarkTheme,
 * while typography is one object built when the file loads. Some colour groups are exposed as
 * properties and others only through accessor functions, and AppThemeTokens reads through both
 * kinds to fill AppTheme's own colours.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * The colours and text styles of the app's own components, after the light or dark theme that AppTheme
 * sets. Colours read both as properties and as calls (colors.text.primary, colors.text.primary()).
 */
object AuroraTheme {
    /**
     * Chosen on every read and never cached, so each caller gets the palette that matches
     * AppTheme.isDarkTheme at that moment.
     */
    val colors: AuroraThemeColors
        @Composable
        @ReadOnlyComposable
        get() = if (AppTheme.isDarkTheme) darkAuroraColors else lightAuroraColors

    val typography: AuroraThemeTypography
        get() = auroraTypography
}

/**
 * buttons is private and reachable only through buttons(); text can be read both as the property
 * and through texts().
 */
class AuroraThemeColors(
    val background: Background,
    val content: Content,
    val text: Text,
    val listItem: ListItem,
    private val buttons: Buttons,
) {
    fun texts(): Text = text

    fun buttons(): Buttons = buttons

    /** Screens and toolbars (primary: the filled button; secondary: tiles and the outlined button). */
    class Background(val primary: Color, val secondary: Color, val toolbar: Color)

    /** Icons and text on the backgrounds. */
    class Content(val primary: Color, val secondary: Color, val onPrimary: Color, val onSecondary: Color)

    /**
     * Each function returns the property of the same name, so either spelling gives the same
     * colour.
     */
    class Text(val primary: Color, val secondary: Color, val onContainer: Color, val disabled: Color) {
        fun primary() = primary
        fun secondary() = secondary
        fun onContainer() = onContainer
        fun disabled() = disabled
    }

    /**
     * The fields are private, so callers reach these colours only through the functions.
     */
    class ListItem(private val container: Color, private val muted: Color, private val accent: Color) {
        fun container() = container
        fun muted() = muted
        fun accent() = accent
    }

    class Buttons(private val buy: Color, private val sell: Color, private val unavailable: Color) {
        fun buy() = buy
        fun sell() = sell
        fun unavailable() = unavailable
    }
}

/**
 * captions, labels and buttons are private and exposed only through their functions.
 */
class AuroraThemeTypography(
    val title: Title,
    val button: Button,
    val text: Text,
    val caption: Caption,
    private val captions: Titled,
    private val labels: Titled,
    private val buttons: Titled,
) {
    fun captions(): Titled = captions

    fun labels(): Titled = labels

    fun buttons(): Titled = buttons

    class Title(val medium: TextStyle)

    class Button(val regular: TextStyle)

    class Text(private val param1: TextStyle) {
        fun param1() = param1
    }

    class Caption(val regular: TextStyle, private val button1: TextStyle, private val supporting1: TextStyle) {
        fun button1() = button1
        fun supporting1() = supporting1
    }

    /** A title with a line under it, as on the buy and sell buttons. */
    class Titled(private val titleStyle: TextStyle, private val subtitleStyle: TextStyle) {
        fun titleStyle() = titleStyle
        fun subtitleStyle() = subtitleStyle
    }
}

/**
 * buy and sell are shared by both palettes; only the unavailable button colour changes with the
 * theme.
 */
private val buy = Color(0xFF2E7D32)
private val sell = Color(0xFFC62828)

/**
 * Several slots share one token here: lightSecondaryText serves content.secondary, text.secondary
 * and listItem.muted, while divider serves both listItem.accent and the unavailable button.
 */
private val lightAuroraColors = AuroraThemeColors(
    background = AuroraThemeColors.Background(primary = secondary, secondary = surface, toolbar = primary),
    // Content reads on the primary background (the TradingView and instrument info screens, under their toolbar).
    content = AuroraThemeColors.Content(
        primary = primary, secondary = lightSecondaryText, onPrimary = primary, onSecondary = secondary
    ),
    text = AuroraThemeColors.Text(primary = secondary, secondary = lightSecondaryText, onContainer = secondary, disabled = hint),
    listItem = AuroraThemeColors.ListItem(container = surface, muted = lightSecondaryText, accent = divider),
    buttons = AuroraThemeColors.Buttons(buy = buy, sell = sell, unavailable = divider),
)

/**
 * Mirrors the light palette slot for slot with the dark tokens, so every slot keeps its role when
 * the theme switches.
 */
private val darkAuroraColors = AuroraThemeColors(
    background = AuroraThemeColors.Background(primary = darkSecondary, secondary = darkSurface, toolbar = darkPrimary),
    content = AuroraThemeColors.Content(
        primary = darkPrimary, secondary = darkSecondaryText, onPrimary = darkPrimary, onSecondary = darkSecondary
    ),
    text = AuroraThemeColors.Text(
        primary = darkSecondary, secondary = darkSecondaryText, onContainer = darkSecondary, disabled = darkHint
    ),
    listItem = AuroraThemeColors.ListItem(container = darkSurface, muted = darkSecondaryText, accent = darkDivider),
    buttons = AuroraThemeColors.Buttons(buy = buy, sell = sell, unavailable = darkDivider),
)

/**
 * Picks its styles from AuroraTypography.create() once, at load; all three Titled sets share
 * bodyXs.body as their subtitle, and Caption.supporting1 is that same style.
 */
private val auroraTypography = AuroraTypography.create().let {
    AuroraThemeTypography(
        title = AuroraThemeTypography.Title(medium = it.header4),
        button = AuroraThemeTypography.Button(regular = it.bodyM.bodyBold),
        text = AuroraThemeTypography.Text(param1 = it.bodyM.body),
        caption = AuroraThemeTypography.Caption(
            regular = it.bodyS.body, button1 = it.bodyS.bodyBold, supporting1 = it.bodyXs.body
        ),
        captions = AuroraThemeTypography.Titled(titleStyle = it.bodyS.bodyBold, subtitleStyle = it.bodyXs.body),
        labels = AuroraThemeTypography.Titled(titleStyle = it.bodyS.bodyUppercaseBold, subtitleStyle = it.bodyXs.body),
        buttons = AuroraThemeTypography.Titled(titleStyle = it.bodyM.bodyBold, subtitleStyle = it.bodyXs.body),
    )
}
