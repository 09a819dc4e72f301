/*
 * Turns buy/sell effects into actions. An order-form request calls the current trade click handler
 * with a market, GTC order at a zero price. An unexpected-error effect shows an error
 * notification. The handler is read from the State on every emission, so a handler swapped in
 * after construction is still the one called.
 */
package com.fenvetro.aurora.mobile.android.presentation.tradingview

import androidx.compose.runtime.State
import app.ui.DecimalValue
import app.ui.StringIds
import app.ui.TradeClickHandler
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.common.feature.buysell.BuySellContract.BuySellEffect
import com.fenvetro.aurora.mobile.common.feature.buysell.BuySellContract.BuySellEffect.OpenNewOrderForm
import com.fenvetro.aurora.mobile.common.feature.buysell.NotExpectedError
import com.fenvetro.aurora.mobile.model.order_form.NewOrderDurationType
import com.fenvetro.aurora.mobile.model.order_form.NewOrderType
import kotlinx.coroutines.flow.FlowCollector

class BuySellPanelCollector(
    private val notifier: Notifier,
    private val state: State<TradeClickHandler>
) : FlowCollector<BuySellEffect> {

    override suspend fun emit(value: BuySellEffect) {
        // Any effect that matches neither branch is ignored.
        when (value) {
            is OpenNewOrderForm -> {
                state.value.invoke(
                    value.symbol,
                    value.isBuy,
                    DecimalValue.Companion.fromNumber(0.0),
                    NewOrderType.Market,
                    NewOrderDurationType.GTC
                )
            }

            // This branch matches by equality against the single shared instance, not by type.
            NotExpectedError.INSTANCE -> {
                notifier.error(StringIds.unexpectedError, null, null)
            }
        }
    }
}
