/*
 * Keeps the current account's positions as screen data and turns user inputs into analytics
 * events, state changes, effects or repository calls. The init block fills items and accountKey
 * from the repository and account streams, while inputs write closePosition and cancel, which the
 * UI reads as open confirmations. A close or close-all takes two steps: the first input stores the
 * pending request, and the confirming input clears it and only then calls the repository, so the
 * confirmation goes away before the request returns. Repository failures go to the notifier, and
 * failures of the feed become the screen's error.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.positions

import app.ui.AnalyticsSink
import app.ui.PortfolioItemCloseEvent
import app.ui.PortfolioPositionClickEvent
import app.ui.PortfolioPositionCloseFinishEvent
import app.ui.PortfolioPositionsCloseAllClickEvent
import app.ui.PortfolioPositionsCloseAllFinishEvent
import app.ui.PortfolioPositionsCloseFinishEvent
import app.ui.PortfolioPositionsErrorEvent
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ManualRetryPolicy
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.createInput
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountKey
import com.fenvetro.aurora.mobile.android.repos.position.PositionsRepo
import com.fenvetro.aurora.mobile.android.repos.position.model.ClosePositionData
import com.fenvetro.aurora.mobile.android.repos.position.model.PositionData
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import java.math.BigDecimal
import kotlinx.coroutines.flow.combine
import kotlinx.parcelize.Parcelize

/**
 * The portfolio's positions tab: the current account's positions with their net P/L, their
 * details, closing one and closing all, each after the user confirms it.
 */
class PositionsViewModel(
    private val positionsRepo: PositionsRepo,
    private val currentAccountInteractor: CurrentAccountInteractor,
    private val notifier: Notifier,
    private val analytics: AnalyticsSink
) : ScreenViewModel<PositionsViewModel.Data, PositionsViewModel.Effect>() {
    /**
     * Passed to withRetry in init and triggered by the Retry input, which ties the error view's
     * button to the feed.
     */
    private val retryPolicy = ManualRetryPolicy.create(this)

    val actionConsumer: (Input) -> Unit = createInput { input ->
        when (input) {
            Input.Retry -> retryPolicy.retry()
            // The empty list's call to action opens trading.
            Input.Load -> send(Effect.Default)
            is Input.PositionClicked -> {
                analytics.logEventObject(PortfolioPositionClickEvent(input.position.instrument.symbol, input.position.code))
                send(Effect.Details(input.position))
            }
            is Input.Close -> {
                analytics.logEventObject(PortfolioItemCloseEvent(input.position.instrument.symbol, input.position.code))
                mapState { copy(closePosition = ClosePositionData(input.position, input.position.instrument.name)) }
            }
            // Reads the pending close from the latest data. If none is pending, for example after
            // a double tap where the first tap already cleared it, nothing is sent.
            Input.ClosePositionConfirmed -> observeLastData {
                val position = (closePosition ?: return@observeLastData).closePosition
                // Cleared before the request so the dialog closes at once and a repeated
                // confirmation finds nothing to close.
                mapState { copy(closePosition = null) }
                tryRequest { positionsRepo.closePosition(position) }
            }
            // The confirmation's cancel button or a tap outside it: the close is cancelled.
            is Input.ClosePositionDismissed -> observeLastData {
                // The symbol is empty when no close is pending, so the event is still logged.
                val symbol = closePosition?.closePosition?.instrument?.symbol.orEmpty()
                analytics.logEventObject(
                    if (input.source == Input.ClickSource.HARD_BUTTON) PortfolioPositionCloseFinishEvent(symbol, input.code)
                    else PortfolioPositionsCloseFinishEvent(symbol, input.code)
                )
                mapState { copy(closePosition = null) }
            }
            // The net P/L row's close-all asks first.
            Input.Default -> observeLastData {
                // Logs the number of positions in the list, for example 3, and stores that count,
                // which opens the close-all confirmation.
                analytics.logEventObject(PortfolioPositionsCloseAllClickEvent(items.size))
                mapState { copy(cancel = items.size) }
            }
            Input.CloseAllConfirmed -> observeLastData {
                // Acts only while the confirmation is open; cancel holds the count, so null means
                // nothing was asked.
                if (cancel == null) return@observeLastData
                mapState { copy(cancel = null) }
                // Without an account key, as before the account stream has emitted, the
                // confirmation closes and nothing is sent.
                accountKey?.let { tryRequest { positionsRepo.closeAllPositions(it) } }
            }
            is Input.CancelDismissed -> {
                // Only the hard button logs a finish event; a tap outside just closes the
                // confirmation.
                if (input.source == Input.ClickSource.HARD_BUTTON) analytics.logEventObject(PortfolioPositionsCloseAllFinishEvent.instance)
                mapState { copy(cancel = null) }
            }
        }
    }

    init {
        launchInScope {
            // combine waits for one value from each stream, then emits again on every change to
            // either one. Each time, positions of other accounts are dropped and the account's key
            // is passed along. collectAndMap replaces only items and accountKey, so a pending
            // close or close-all survives each update.
            ManualRetryPolicy.withRetry(
                combine(positionsRepo.positions(), currentAccountInteractor.accountData()) { positions, account ->
                    account.key to positions.filter { it.accountKey == account.key }
                },
                retryPolicy
            ) {
                // A null message is logged as an empty string.
                analytics.logEventObject(PortfolioPositionsErrorEvent(it.message.orEmpty()))
                emitError(it)
            }.collectAndMap(Data(emptyList(), null, null, null)) { (key, items), state ->
                state.copy(items = items, accountKey = key)
            }
        }
    }

    // A failed request is told to the user; the list follows the server either way.
    private suspend fun tryRequest(request: suspend () -> Unit) {
        try {
            request()
        } catch (e: Exception) {
            // Any Exception from the request is shown to the user and not rethrown, so the input
            // that made the request ends normally.
            notifier.error(e)
        }
    }

    sealed interface Input {
        /** The empty list's call to action. */
        object Load : Input
        object Retry : Input
        /** Close all, asked from the net P/L row. */
        object Default : Input
        data class PositionClicked(val position: PositionData) : Input
        /** Asks to close the position; nothing is sent before ClosePositionConfirmed. */
        data class Close(val position: PositionData) : Input
        object ClosePositionConfirmed : Input
        /**
         * code goes straight into the finish event, and source decides which of the two events is
         * logged.
         */
        data class ClosePositionDismissed(val source: ClickSource, val code: String) : Input
        object CloseAllConfirmed : Input
        data class CancelDismissed(val source: ClickSource) : Input

        enum class ClickSource { HARD_BUTTON, OUTSIDE }
    }

    sealed interface Effect {
        /**
         * Default is sent by Load, and Details carries the position that was tapped.
         */
        object Default : Effect
        data class Details(val position: PositionData) : Effect
    }

    /** cancel is the number of positions that close-all would close, while the user is asked. */
    @Parcelize
    data class Data(
        val items: List<PositionData>,
        val closePosition: ClosePositionData?,
        val cancel: Int?,
        val accountKey: AccountKey?
    ) : ScreenViewModel.DataState {
        /**
         * Sums each position's fpl starting from zero and is recomputed on every read. For
         * example, fpl values 12.5 and -4 give 8.5, and an empty list gives 0.
         */
        val netPl: ClientDecimal
            get() = items.fold(DecimalNumber(BigDecimal.ZERO) as ClientDecimal) { sum, position -> sum add position.fpl }
    }
}
