/*
 * Draws the trading view toolbar's trailing actions into a row. One optional button passes the
 * symbol to a callback, and another asks the screen handler to lock rotation. All inputs are fixed
 * at construction. Each flag controls its own button, so when both are false nothing is drawn.
 */
package com.fenvetro.aurora.mobile.android.presentation.tradingview

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.ui.AppIcons
import app.ui.defaultIconScope
import app.ui.expandIcon
import app.ui.iconButton
import app.ui.toolbarIcon

class ToolbarActionsContent(
    private val showCallbackAction: Boolean,
    private val callback: (String) -> Unit,
    private val symbol: String,
    private val showHandlerAction: Boolean,
    private val handler: TradingViewScreenStateHandler,
    private val rotation: Int,
) {
    @Composable
    fun RowScope.renderActions() {
        if (showCallbackAction) {
            val img = toolbarIcon(
                defaultIconScope(AppIcons)
            )
            iconButton(
                imageVector = img,
                onClick = {
                    callback(symbol)
                },
            )
        }
        if (showHandlerAction) {
            val img = expandIcon(
                defaultIconScope(AppIcons)
            )
            // This button is given an explicit 24 dp size, while the callback button above passes
            // no size.
            iconButton(
                imageVector = img,
                size = 24.dp,
                onClick = {
                    handler.lockRotation(rotation)
                },
            )
        }
    }
}
