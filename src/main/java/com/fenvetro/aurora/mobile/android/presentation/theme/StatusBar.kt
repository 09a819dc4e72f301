/*
 * Sets the status bar color and icon setting via the system UI controller, defaulting to
 * StatusBarColorLocal. Calling with a bare Color keeps the local's second flag and replaces only
 * the color.
 */
package com.fenvetro.aurora.mobile.android.presentation.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import app.ui.HighlightState
import app.ui.rememberPreviewSystemUiController

val StatusBarColorLocal = compositionLocalOf { defaultStatusBarState() }

fun defaultStatusBarState(): HighlightState = HighlightState(Color.Transparent, true)

@Composable
fun StatusBar(
    highlightState: HighlightState = StatusBarColorLocal.current,
) {
    val systemUiController = rememberPreviewSystemUiController()
    val (color, visible) = highlightState
    // Restarts only if the controller, the color or the flag differs from the last composition.
    LaunchedEffect(systemUiController, color, visible) {
        systemUiController.setStatusBarColor(
            color = color,
            darkIcons = visible,
        )
    }
}

@Composable
fun StatusBar(
    color: Color,
) {
    val (_, visible) = StatusBarColorLocal.current

    StatusBar(HighlightState(color, visible))
}
