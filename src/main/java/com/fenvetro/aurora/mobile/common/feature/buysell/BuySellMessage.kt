/*
 * Carries the executor's two results to the reducer: the loaded instrument and each quote update.
 */
package com.fenvetro.aurora.mobile.common.feature.buysell

import app.ui.Quote
import com.fenvetro.aurora.mobile.model.instrument.Instrument

/** State changes of the buy/sell panel, applied by StateReducer. */
sealed interface BuySellMessage {
    data class QuoteLoaded(val instrument: Instrument) : BuySellMessage

    data class QuoteUpdated(val quote: Quote) : BuySellMessage
}
