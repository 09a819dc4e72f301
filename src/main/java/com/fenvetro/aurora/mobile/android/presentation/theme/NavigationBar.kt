/*
 * Applies a navigation bar color and icon setting through the system UI controller, falling back
 * to NavigationBarColorLocal when no state is given. The Color overload reuses the local's second
 * flag and delegates to the ColorState overload.
 */
package com.fenvetro.aurora.mobile.android.presentation.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import app.ui.ColorState
import app.ui.rememberPreviewSystemUiController

val NavigationBarColorLocal = compositionLocalOf { defaultNavigationBarState() }

/**
 * Transparent with true, which NavigationBar passes on as darkIcons.
 */
fun defaultNavigationBarState(): ColorState = ColorState(Color.Transparent, true)

@Composable
fun NavigationBar(
    colorState: ColorState = NavigationBarColorLocal.current,
) {
    val systemUiController = rememberPreviewSystemUiController()
    val (color, visible) = colorState
    // Keyed on all three values, so the color is reapplied only when one of them changes.
    LaunchedEffect(systemUiController, color, visible) {
        systemUiController.setNavigationBarColor(
            color = color,
            darkIcons = visible,
        )
    }
}

@Composable
fun NavigationBar(
    color: Color,
) {
    val (_, visible) = NavigationBarColorLocal.current

    NavigationBar(
        ColorState(color, visible)
    )
}
