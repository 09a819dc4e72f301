/*
 * Fills the place of the buy/sell buttons with a message that trading is not allowed, using a
 * different widget for each layout value. Horizontal uses a SecondaryButton that fills the width,
 * and Vertical uses a QuantityCard that fills the height.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenvetro.aurora.mobile.android.presentation.buy_sell_widget.BuySellButtonsWidgetLayout

/**
 * Shows the trading-not-allowed message sized for the horizontal or vertical buy/sell layout.
 */
@Composable
internal fun TradingNotAllowedSection(
    layout: BuySellButtonsWidgetLayout,
    modifier: Modifier = Modifier
) {
    when (layout) {
        // The caller's modifier is extended with fillMaxWidth and passed as this button's first
        // argument.
        BuySellButtonsWidgetLayout.Horizontal -> SecondaryButton(
            modifier.fillMaxWidth(),
            stringResource(StringRes.tradingNotAllowed),
            false
        )

        // This card takes the text first and the modifier second, the reverse of the argument
        // order in the button branch above.
        BuySellButtonsWidgetLayout.Vertical -> QuantityCard(
            stringResource(StringRes.tradingNotAllowed),
            modifier.fillMaxHeight()
        )
    }
}
