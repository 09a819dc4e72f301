/*
 * Builds the trading view's toolbar content: a back arrow that only forwards its click, and up to
 * two action icons whose presence depends on flags the caller passes. The rotation action does not
 * rotate anything itself. It hands the caller's orientation index to the state handler's
 * lockRotation, so the caller decides which orientation is requested.
 */
package com.fenvetro.aurora.mobile.android.presentation.tradingview

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.ui.ClickableIcon
import app.ui.DrawableIds
import app.ui.Expand
import app.ui.InformationCircle
import app.ui.arrowLeft
import app.ui.defaultIconScope

// The Kotlin form of the toolbar content that ToolbarIconContent.kt and ToolbarActionsContent.kt hold in decompiled
// shape (those stay out of the build).

/** The toolbar's back arrow. */
@Composable
fun ToolbarIconContent(onClick: () -> Unit) {
    ClickableIcon(imageVector = DrawableIds.defaultIconScope.arrowLeft(), size = 24.dp, onClick = onClick)
}

/**
 * The toolbar's actions: the instrument info (when the screen offers it) and the rotation button (when the layout is
 * vertical), which requests [orientationIndex].
 */
@Composable
fun ToolbarActionsContent(
    showInfoAction: Boolean,
    openInstrumentInfo: (String) -> Unit,
    symbol: String,
    isVertical: Boolean,
    stateHandler: TradingViewScreenStateHandler,
    orientationIndex: Int,
) {
    // The info icon's lambda captures the current symbol, so a new symbol takes effect when this
    // recomposes.
    if (showInfoAction) {
        ClickableIcon(
            imageVector = DrawableIds.defaultIconScope.InformationCircle,
            size = 24.dp,
            onClick = { openInstrumentInfo(symbol) },
        )
    }
    // With both flags false the actions slot stays empty.
    if (isVertical) {
        ClickableIcon(
            imageVector = DrawableIds.defaultIconScope.Expand,
            size = 24.dp,
            onClick = { stateHandler.lockRotation(orientationIndex) },
        )
    }
}
