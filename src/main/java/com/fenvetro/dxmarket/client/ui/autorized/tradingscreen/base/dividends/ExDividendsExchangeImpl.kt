/*
 * Supplies the ex-dividend state for one instrument by mapping that symbol's statistics stream to
 * its ex-dividend details. It also reports the widget's expand or collapse switch to analytics
 * under the same symbol.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.dividends

import app.ui.Analytics
import app.ui.InstrumentExDividendsSwitchEvent
import app.ui.NetOrdersStateHolder
import io.reactivex.Observable
import app.ui.StatisticsObservables

class ExDividendsExchangeImpl(
    private val instrumentSymbol: String,
    private val statisticsObservables: StatisticsObservables
) : ExDividendsExchange {
    private val stateHolder: NetOrdersStateHolder by lazy {
        NetOrdersStateHolder()
    }

    private val statistics by lazy {
        statisticsObservables.observe(instrumentSymbol)
    }

    /**
     * This property is initialised when the object is constructed, so the lazy statistics stream
     * is requested then. Each statistics emission becomes one State holding
     * instrumentDetails.exDividends.
     */
    override val state: Observable<ExDividendsExchange.State> =
        statistics.map { it.instrumentDetails.exDividends }
            .map { ExDividendsExchange.State(it) }

    override fun trackSwitch() {
        Analytics.getInstance()
            .track(InstrumentExDividendsSwitchEvent(instrumentSymbol))
    }
}
