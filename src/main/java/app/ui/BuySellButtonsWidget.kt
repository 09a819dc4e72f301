/*
 * Reads the buy/sell store's state, decides whether to show the buttons or a not-allowed message,
 * derives the spread from the quote and hands clicks back to the store as actions. The chosen
 * layout picks the horizontal row or the vertical column, and both receive the same bid, ask,
 * spread and callbacks. A private vertical section and a price formatter serve the vertical case
 * only.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import com.fenvetro.aurora.mobile.android.presentation.buy_sell_widget.BuySellButtonsWidgetLayout
import com.fenvetro.aurora.mobile.common.feature.buysell.BuySellContract

/**
 * The sell and buy buttons with the live bid and ask; a click goes to the store, which answers
 * with the order form to open. An instrument that can't be traded shows why instead.
 */
@Composable
fun BuySellButtonsWidget(
    store: BuySellContract,
    layout: BuySellButtonsWidgetLayout,
    modifier: Modifier = Modifier,
) {
    // Collecting the store's state flow recomposes the widget on every new state.
    val state by store.stateFlow.collectAsState()
    // The not-allowed message appears only when a quote is available and trading is disallowed;
    // while the quote is still unavailable the buttons stay, shown as loading.
    if (!state.isQuoteUnavailable && !state.isTradingAllowed) {
        TradingNotAllowedSection(layout, modifier)
        return
    }
    val quote = state.quote
    val askValue = quote.ask.valueOrNull
    val bidValue = quote.bid.valueOrNull
    // A missing ask or bid is passed on as the spread itself so the overlay shows the same missing
    // state; with both present, ask 1.2345 and bid 1.2340 give a spread of 0.0005.
    val spread = if (askValue == null) quote.ask else if (bidValue == null) quote.bid else DecimalValue(askValue.subtract(bidValue), false)
    // Each click only sends an action to the store; the store decides what happens next.
    val onSell = { store.accept(BuySellContract.BuySellAction.OnSellClick.INSTANCE) }
    val onBuy = { store.accept(BuySellContract.BuySellAction.OnBuyClick.INSTANCE) }
    // Any layout other than Vertical takes the horizontal row.
    if (layout == BuySellButtonsWidgetLayout.Vertical) {
        ButtonsVerticalSection(quote.bid, quote.ask, spread, onSell, onBuy, modifier, state.isQuoteUnavailable)
    } else {
        // The quote's unavailability doubles as the loading flag for both buttons.
        ButtonsHorizontalSection(quote.bid, quote.ask, spread, onSell, onBuy, modifier, state.isQuoteUnavailable)
    }
}

/** The side-by-side layout's narrow column: sell over buy, the spread at their end. */
@Composable
private fun ButtonsVerticalSection(
    bid: DecimalValue,
    ask: DecimalValue,
    spread: DecimalValue,
    onSellClick: () -> Unit,
    onBuyClick: () -> Unit,
    modifier: Modifier,
    loading: Boolean,
) {
    // The Box stacks the spread overlay over the column of buttons.
    Box(modifier) {
        Column {
            // Each vertical button takes the text from price, so a NaN price shows the
            // placeholder.
            InstrumentVerticalSellButton(stringResource(R.string.sell), price(bid), onSellClick, loading = loading)
            Spacer(Modifier.height(2.dp))
            InstrumentVerticalBuyButton(stringResource(R.string.buy), price(ask), onBuyClick, loading = loading)
        }
        // matchParentSize keeps the overlay at the column's measured size.
        SpreadOverlay(spread, BuySellButtonsWidgetLayout.Vertical, Modifier.matchParentSize())
    }
}

/**
 * A NaN value shows the placeholder; any other value is formatted with the default formatting.
 */
@Composable
private fun price(value: DecimalValue) =
    if (value.isNaN) stringResource(R.string.pricePlaceholder) else DecimalFormatKt.`formatWithDefaults$default`(value, null, null, 3, null)
