/*
 * Composes the trading view chart inside a Measurer-driven constraint layout and sends chart
 * labels to the trade click handler. Content creates the design elements first and then adds the
 * chart under its layout id. It then starts the label collector and finally composes the buy/sell
 * panel with the same symbol, handler and notifier.
 */
package com.fenvetro.aurora.mobile.android.presentation.tradingview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.constraintlayout.compose.Measurer
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import app.ui.FeatureHolder
import app.ui.TradeClickHandler
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.common.feature.tradingview.OpenNewOrderForm

class TradingViewLayoutContent(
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
        measurer.createDesignElements()

        tradingViewWidget(
            model = holder.model,
            modifier = Modifier
                .layoutId("chart")
        )
        // The effect is keyed on the model and the handler. A change to either cancels the running
        // collection and starts a new one, so labels go to the current handler.
        LaunchedEffect(holder.model, onTradeClick) {
            holder.model.labels.collect { state ->
                when (state) {
                    is OpenNewOrderForm -> {
                        // Unlike BuySellPanelCollector, this forwards the label's own price, order
                        // type and duration.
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
