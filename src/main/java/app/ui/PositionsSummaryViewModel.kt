/*
 * Binds a store's life to a view model: the store is started on construction and disposed in
 * onCleared.
 */
package app.ui

import androidx.lifecycle.ViewModel
import com.fenvetro.aurora.mobile.common.feature.positionssummary.PositionsSummaryContract

/** The positions summary's view model: owns its store. */
class PositionsSummaryViewModel(val store: PositionsSummaryContract) : ViewModel() {
    init {
        store.init()
    }

    override fun onCleared() {
        store.dispose()
    }
}
