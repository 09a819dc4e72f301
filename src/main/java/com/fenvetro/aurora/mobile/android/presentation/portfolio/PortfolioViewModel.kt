/*
 * Merges the stored list selection, the orders and positions display modes and the current account
 * into one Data state for the portfolio screen, and writes the user's choices back to the
 * repository. Inputs never call setData themselves: selection and Refresh persist new values,
 * which return through the combined stream started in init. Analytics events are built from the
 * last Data through observeLastData. Retry restarts that stream through the shared retry policy.
 */
package com.fenvetro.aurora.mobile.android.presentation.portfolio

import android.os.Parcelable
import app.ui.AnalyticsSink
import app.ui.PortfolioDisplayModeEvent
import app.ui.PortfolioTabSelectedEvent
import com.fenvetro.aurora.mobile.analytics.Events.Portfolio.DisplayMode
import com.fenvetro.aurora.mobile.analytics.Events.Portfolio.PortfolioTab
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ManualRetryPolicy
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.createInput
import com.fenvetro.aurora.mobile.android.repos.PortfolioRepo
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.PositionType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.parcelize.Parcelize

class PortfolioViewModel(
    private val portfolio: PortfolioRepo,
    private val currAccount: CurrentAccountInteractor,
    private val analytics: AnalyticsSink
) : ScreenViewModel<PortfolioViewModel.Data, Any?>() {
    /**
     * The same policy is handed to withRetry in init and triggered by the Retry input, so both
     * must refer to this one instance.
     */
    private val retryPolicy = ManualRetryPolicy.create(this)

    val input =
        createInput<Input> {
            when (it) {
                is Input.OnItemSelected -> {
                    logItemSelectedEvent(it)
                    portfolio
                        .selectedListType()
                        .set(it.item)
                }

                // Refresh does not reload anything here; it flips the display mode of the
                // currently selected list, for example with ORDERS selected the value from
                // toggled() is written to ordersDisplayMode.
                Input.Refresh ->
                    this.observeLastData { dataState ->
                        val selected = dataState.selectedItem
                        // Switch the selected list to the other display mode and persist it
                        val selectedMode = selected.mode.toggled()
                        logDisplayEvent(dataState, selectedMode)
                        // The exhaustive when picks which stored preference receives the new mode,
                        // so a new ListType entry would need a branch here.
                        when (dataState.selected) {
                            PortfolioRepo.ListType.ORDERS -> portfolio.ordersDisplayMode()
                            PortfolioRepo.ListType.POSITIONS -> portfolio.positionsDisplayMode()
                        }.set(selectedMode)
                    }

                Input.Retry -> retryPolicy.retry()
            }
        }

    init {
        launchInScope {
            // combine emits again whenever any of the four sources emits, and collectLatest drops
            // an unfinished setData when a newer Data arrives.
            ManualRetryPolicy.withRetry(
                combine(
                    portfolio
                        .selectedListType()
                        .get(),
                    portfolio
                        .ordersDisplayMode()
                        .get(),
                    portfolio
                        .positionsDisplayMode()
                        .get(),
                    currAccount.accountData()
                ) { selected, ordersMode, positionsMode, currentAccount ->
                    // Positions are only available on margin accounts
                    val sel = if (selected != null && (currentAccount.cashType == CashType.MARGIN)) selected else PortfolioRepo.ListType.ORDERS

                    // Net-based accounts always show positions in single mode
                    val positionsMode = if (positionsMode != null && currentAccount.positionType != PositionType.NET_BASED) positionsMode else PortfolioRepo.ListDisplayMode.SINGLE
                    // Non-margin accounts get no positions item; the ORDERS fallback above keeps
                    // selected off POSITIONS in that case, so selectedItem does not reach its
                    // error from this stream.
                    val positionsItem = if (currentAccount.cashType == CashType.MARGIN) Data.Item(positionsMode) else null

                    // Only POSITIONS on a net-based account hides the top bar actions; ORDERS on
                    // any account, or POSITIONS on other position types, shows them.
                    val showTopBar = !(sel == PortfolioRepo.ListType.POSITIONS && currentAccount.positionType == PositionType.NET_BASED)

                    // A missing stored orders mode defaults to SINGLE, matching the positions
                    // fallback.
                    Data(Data.Item(ordersMode ?: PortfolioRepo.ListDisplayMode.SINGLE), positionsItem, sel, showTopBar)
                },
                retryPolicy,
                ::emitError
            ).collectLatest(::setData)
        }
    }

    private fun logDisplayEvent(
        dataState: PortfolioViewModel.Data,
        selectedMode: PortfolioRepo.ListDisplayMode
    ) {
        analytics.logEventObject(PortfolioDisplayModeEvent(dataState.selected.toAnalyticsTab(), selectedMode.toAnalyticsDisplayMode()))
    }

    private fun PortfolioRepo.ListDisplayMode.toAnalyticsDisplayMode() =
        when (this) {
            PortfolioRepo.ListDisplayMode.SINGLE -> DisplayMode.SINGLE
            PortfolioRepo.ListDisplayMode.NET -> DisplayMode.NET
        }

    /**
     * Logs the move from the tab in the last Data to the requested one; it is called before the
     * repository write for the new selection.
     */
    private fun logItemSelectedEvent(it: PortfolioViewModel.Input.OnItemSelected) {
        this.observeLastData { dataState ->
            val selectedAnalytics = dataState.selected.toAnalyticsTab()
            val shiftTo = it.item.toAnalyticsTab()

            analytics.logEventObject(PortfolioTabSelectedEvent(shiftTo, selectedAnalytics))
        }
    }

    private fun PortfolioRepo.ListType.toAnalyticsTab() =
        when (this) {
            PortfolioRepo.ListType.POSITIONS -> PortfolioTab.POSITIONS
            PortfolioRepo.ListType.ORDERS -> PortfolioTab.ORDERS
        }

    sealed interface Input {
        object Refresh : Input
        object Retry : Input

        data class OnItemSelected(val item: PortfolioRepo.ListType) : Input
    }

    /**
     * Parcelize lets this state be written into a Parcel as a ScreenViewModel.DataState.
     */
    @Parcelize
    data class Data(
        val orders: Item,
        val positions: Item?,
        val selected: PortfolioRepo.ListType,
        val showTopBarActions: Boolean
    ) : ScreenViewModel.DataState {
        /**
         * Throws when POSITIONS is selected but positions is null, so any Data built outside init
         * must keep those two fields consistent.
         */
        val selectedItem
            get() =
                when (selected) {
                    PortfolioRepo.ListType.POSITIONS ->
                        positions
                            ?: error("No position data provided. Is it cash account?")

                    PortfolioRepo.ListType.ORDERS -> orders
                }

        @Parcelize
        data class Item(val mode: PortfolioRepo.ListDisplayMode) : Parcelable
    }
}
