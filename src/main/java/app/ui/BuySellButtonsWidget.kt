package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import com.fenvetro.aurora.mobile.android.presentation.buy_sell_widget.BuySellButtonsWidgetLayout
import com.fenvetro.aurora.mobile.common.feature.buysell.BuySellContract
import java.math.BigDecimal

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
    val state by store.stateFlow.collectAsState()
    if (!state.isQuoteUnavailable && !state.isTradingAllowed) {
        TradingNotAllowedSection(layout, modifier)
        return
    }
    val quote = state.quote
    ButtonsHorizontalSection(
        quote.bid,
        quote.ask,
        DecimalValue((quote.ask.valueOrNull ?: BigDecimal.ZERO).subtract(quote.bid.valueOrNull ?: BigDecimal.ZERO), false),
        { store.accept(BuySellContract.BuySellAction.OnSellClick.INSTANCE) },
        { store.accept(BuySellContract.BuySellAction.OnBuyClick.INSTANCE) },
        modifier,
        state.isQuoteUnavailable,
    )
}
