/*
 * Chooses, once per view model, whether symbol details routes to the trading view or the trading
 * screen, using the charts-enabled flag of appConfigRepo. The work starts in init on
 * viewModelScope, so the screen does not need to call anything to trigger it.
 */
package com.fenvetro.aurora.mobile.android.presentation.symbol_details

import androidx.lifecycle.viewModelScope
import app.ui.FeatureFlags as TradingViewState
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class SymbolDetailsViewModel(
    private val appConfigRepo: TradingViewState,
) : ScreenViewModel<Nothing?, SymbolDetailsViewModel.NavigationAction>() {

    init {
        // Picks the screen to open from the first config value only
        viewModelScope.launch {
            // If the flow never emits, first() keeps waiting and no action is sent.
            send(
                appConfigRepo.chartsEnabled.get()
                    .map { if (it) NavigationAction.OpenTradingView else NavigationAction.OpenTradingScreen }
                    .first()
            )
        }
    }

    sealed interface NavigationAction {

        data object OpenTradingView : NavigationAction
        data object OpenTradingScreen : NavigationAction
    }
}
