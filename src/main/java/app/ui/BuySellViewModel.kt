/*
 * Ties the buy/sell store's life to the view model's.
 */
package app.ui

import androidx.lifecycle.ViewModel
import com.fenvetro.aurora.mobile.common.feature.buysell.BuySellContract

/** Owns the buy/sell store of one symbol: started when created, disposed when cleared. */
class BuySellViewModel(val store: BuySellContract) : ViewModel() {
    /**
     * The store is started as soon as the view model exists.
     */
    init {
        store.init()
    }

    /**
     * Disposes the store when the view model is cleared.
     */
    override fun onCleared() = store.dispose()
}
