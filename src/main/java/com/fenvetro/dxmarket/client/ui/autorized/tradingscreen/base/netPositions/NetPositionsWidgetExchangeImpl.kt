/*
 * Backs the net-positions widget for one instrument symbol. It reduces a stream of aggregated
 * positions for all instruments to the single NetPosition for that symbol and exposes the selected
 * account's cash type. Each user action is recorded as an analytics event tagged with the symbol
 * and is then passed to the navigation or close callback.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netPositions

import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.dxmarket.client.transport.positions.AggregatedPositionData2 as AggregatedPositionData
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import app.ui.Analytics
import io.reactivex.Observable
import app.ui.InstrumentPositionsClickEvent
import app.ui.InstrumentPositionsCloseClickEvent
import app.ui.InstrumentPositionsSwitchEvent
import app.ui.NetOrdersStateHolder
import app.ui.NetPositionItem
import app.ui.NetPositionsWidgetExchange
import app.ui.Controller

class NetPositionsWidgetExchangeImpl(
    netPositionsData: Observable<List<AggregatedPositionData>>,
    private val instrumentSymbol: String,
    private val accountModelDataHolder: AccountModelDataHolder,
    private val onShowNetPositionDetails: (Any?, Any?, Any?) -> Unit,
    private val onShowPositionDetails: (Any?, Any?, Any?) -> Unit,
    private val onClosePosition: (Any?) -> Unit,
) : NetPositionsWidgetExchange {

    /**
     * Created on the first read of controller; later reads return the same instance.
     */
    private val lazyEmptyAccumulator = lazy { NetOrdersStateHolder() }

    override val controller: Controller
        get() = lazyEmptyAccumulator.value

    /**
     * The sequence converts entries lazily and stops at the first match. With symbol B and input
     * [A, B, C], A and B are converted and B's NetPosition is emitted. An empty list or one with
     * no match emits a default NetPosition().
     */
    override val netPositions: Observable<NetPosition> = netPositionsData.map { aggregatedPositions ->
        aggregatedPositions.asSequence()
            .map { NetPosition.from(it) }
            .firstOrNull { it.instrumentSymbol == instrumentSymbol }
            ?: NetPosition()
    }

    override val cashType: CashType
        get() = accountModelDataHolder.selectedAccountCashType

    override fun switchToPositions() {
        Analytics.getInstance().track(InstrumentPositionsSwitchEvent(instrumentSymbol))
    }

    override fun onShowPositionDetailsClicked(item: NetPositionItem) {
        Analytics.getInstance().track(InstrumentPositionsClickEvent(instrumentSymbol, item.positionCode))
        // The event is tracked before navigating, and navigation receives id, code and instrument
        // name in that order.
        onShowPositionDetails.invoke(item.positionId, item.positionCode, item.instrumentName)
    }

    override fun onClosePositionClicked(item: NetPositionItem) {
        Analytics.getInstance().track(InstrumentPositionsCloseClickEvent(instrumentSymbol, item.positionCode))
        // Closing takes the item's positionKey, not its id or code.
        onClosePosition.invoke(item.positionKey)
    }
}
