/*
 * Draws a small spinner with a thin stroke in the caller's color, with the 20 dp size added after
 * the caller's modifier. When show is false it emits nothing, so it takes no space in the layout.
 */
package com.fenvetro.aurora.mobile.android.presentation.views.icons

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The small spinner a button shows in place of its content while it loads; nothing while [show] is false. */
@Composable
fun LoadingIcon(modifier: Modifier = Modifier, show: Boolean = true, color: Color) {
    if (show) {
        CircularProgressIndicator(modifier = modifier.size(20.dp), color = color, strokeWidth = 2.dp)
    }
}
