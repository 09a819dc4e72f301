/*
 * Composes the same chart, label wiring and buy/sell panel as TradingViewLayoutContent. It first
 * writes the shared Unit state that a measure policy such as ConstraintLayoutMeasurePolicy reads.
 * That write happens on each composition of Content, before the design elements, chart, collector
 * and panel are created in that order.
 */
package com.fenvetro.aurora.mobile.android.presentation.tradingview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.constraintlayout.compose.Measurer
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import app.ui.FeatureHolder
import app.ui.TradeClickHandler
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.common.feature.tradingview.OpenNewOrderForm

class TradingViewLayoutContentWithState(
    private val state: MutableState<Unit>,
    private val measurer: Measurer,
    private val holder: FeatureHolder,
    private val onTradeClick: TradeClickHandler,
    private val symbol: String,
    private val showBuy: Boolean,
    private val showSell: Boolean,
    private val precision: Int,
    private val handler: TradingViewScreenStateHandler,
    private val notifier: Notifier,
) {

    @Composable
    fun Content() {
        // A measure policy that reads this same state can be invalidated by this write. Whether it
        // is invalidated depends on the state's equality policy, since the written value is always
        // Unit.
        state.value = Unit

        measurer.createDesignElements()

        tradingViewWidget(
            model = holder.model,
            modifier = Modifier
                .layoutId("chart")
        )
        // The collection restarts whenever the model or the handler changes, so labels reach the
        // handler currently in use.
        LaunchedEffect(holder.model, onTradeClick) {
            holder.model.labels.collect { state ->
                when (state) {
                    is OpenNewOrderForm -> {
                        // The label's own price, order type and duration are forwarded, rather
                        // than the fixed market and GTC values that BuySellPanelCollector uses.
                        onTradeClick.invoke(
                            state.symbol,
                            state.isBuy,
                            state.price,
                            state.orderType,
                            state.orderDurationType
                        )
                    }
                }
            }
        }

        // The panel is composed last and receives the same symbol, handler and notifier as the
        // rest of the screen.
        buySellPanelUpdate(
            symbol = symbol,
            onTradeClick = onTradeClick,
            showBuy = showBuy,
            showSell = showSell,
            precision = precision,
            handler = handler,
            notifier = notifier
        )
    }
}
