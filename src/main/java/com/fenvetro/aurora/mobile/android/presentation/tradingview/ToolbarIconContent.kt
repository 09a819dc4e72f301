/*
 * Renders the toolbar's navigation button as a 24 dp left-arrow icon that runs the supplied click
 * action.
 */
package com.fenvetro.aurora.mobile.android.presentation.tradingview

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.ui.AppIcons
import app.ui.arrowLeft
import app.ui.defaultIconScope
import app.ui.navigationIconButton

/**
 * The click action is kept as given and passed through unchanged on every recomposition.
 */
class ToolbarIconContent(
    private val onClick: () -> Unit
) {

    @Composable
    fun renderIcon() {
        navigationIconButton(
            imageVector = arrowLeft(
                defaultIconScope(AppIcons)
            ),
            size = 24.dp,
            onClick = onClick
        )
    }
}
