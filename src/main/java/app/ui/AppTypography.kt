/*
 * Holds one Material Typography whose styles all use the platform sans-serif family.
 */
package app.ui

import androidx.compose.material.Typography
import androidx.compose.ui.text.font.FontFamily

/** The Material type scale of AppTheme. */
object AppTypography {
    val typography = Typography(defaultFontFamily = FontFamily.SansSerif)
}
