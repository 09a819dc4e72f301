/*
 * Each exchange streams one instrument's ex-dividends as State and reports the widget's expand and
 * collapse.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.dividends

import app.ui.ExDividends
import io.reactivex.Observable

/** The ex-dividends widget's data for one instrument; [Factory] makes one exchange per symbol. */
interface ExDividendsExchange {

    /**
     * Because this is a fun interface, a lambda that takes the symbol can serve as the factory.
     */
    fun interface Factory {
        fun create(instrumentSymbol: String): ExDividendsExchange
    }

    val state: Observable<State>

    /** Reports that the widget was expanded or collapsed. */
    fun trackSwitch()

    data class State(val exDividends: ExDividends)
}
