/*
 * Ties the store to the ViewModel's lifetime: init runs once at construction, and dispose runs
 * once in onCleared.
 */
package app.ui

import androidx.lifecycle.ViewModel
import com.fenvetro.aurora.mobile.common.feature.tradingview.TradingViewFeature2

/** Owns the chart store of one symbol: started when created, disposed when cleared. */
class TradingViewModel(val store: TradingViewFeature2) : ViewModel() {
    init {
        store.init()
    }

    override fun onCleared() = store.dispose()
}
