/*
 * Top-level Color values written as 0xAARRGGBB with full alpha; a dark prefix marks the dark
 * theme's counterpart, and secondary, onSurface and darkPrimary share one value.
 */
package app.ui

import androidx.compose.ui.graphics.Color

// The base colours of the light and dark Material colour sets that AppTheme builds.

/** Light background and the text colour of the dark theme's surfaces. */
val primary = Color(0xFFFFFFFF)

/** Light theme's primary text and accents. */
val secondary = Color(0xFF0B1215)

val surface = Color(0xFFF2F5F7)

val onSurface = Color(0xFF0B1215)

val darkPrimary = Color(0xFF0B1215)

val darkSecondary = Color(0xFFEFF5F7)

val darkSurface = Color(0xFF1A2227)

val lightSecondaryText = Color(0xFF56656D)

val darkSecondaryText = Color(0xFFA3B1B8)

val divider = Color(0xFFDCE3E6)

val darkDivider = Color(0xFF2C373D)

val hint = Color(0xFF85939A)

val darkHint = Color(0xFF6E7C83)
