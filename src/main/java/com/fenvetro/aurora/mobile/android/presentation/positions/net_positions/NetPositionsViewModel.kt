/*
 * Holds the net positions state. At start it combines the repo's aggregated positions with the
 * current account, keeps only that account's positions, and stores them with the account key under
 * a manual retry policy. Inputs come through actionConsumer to reduce, which either sends a
 * one-off Effect or edits the state to open or clear a confirmation. A confirmed close reads the
 * latest data, clears the pending field, then calls the repo, and failures go to the notifier.
 */
package com.fenvetro.aurora.mobile.android.presentation.positions.net_positions

import app.ui.AnalyticsSink
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ManualRetryPolicy
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.createInput
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountKey
import com.fenvetro.aurora.mobile.android.repos.position.PositionsRepo
import com.fenvetro.aurora.mobile.android.repos.position.model.AggregatedPositionData
import com.fenvetro.aurora.mobile.android.repos.position.model.ClosePositionData
import com.fenvetro.aurora.mobile.android.repos.position.model.PositionData
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import java.math.BigDecimal
import kotlinx.coroutines.flow.combine
import kotlinx.parcelize.Parcelize

/**
 * The portfolio's positions tab in net mode: the current account's positions summed per
 * instrument, each card listing its positions; details, closing one and closing all, each close
 * after the user confirms it.
 */
class NetPositionsViewModel(
    private val positionsRepo: PositionsRepo,
    private val currentAccountInteractor: CurrentAccountInteractor,
    private val notifier: Notifier,
    private val analytics: AnalyticsSink
) : ScreenViewModel<NetPositionsViewModel.Data, NetPositionsViewModel.Effect>() {
    /**
     * The same policy is passed to withRetry in init, which is where the Retry input's call takes
     * effect.
     */
    private val retryPolicy = ManualRetryPolicy.create(this)

    /** One-off messages for the screen. */
    val effects get() = eventChannel

    /**
     * The widget passes this to the content as its onAction, so every user action ends in reduce.
     */
    val actionConsumer: (Input) -> Unit = createInput(::reduce)

    /**
     * Each input either sends an Effect or changes the state through mapState. Only the two
     * confirmations call the repo.
     */
    suspend fun reduce(input: Input) {
        when (input) {
            Input.Retry -> retryPolicy.retry()
            // The empty list's call to action opens trading.
            Input.Load -> send(Effect.Default)
            is Input.Aggregated -> send(Effect.Details(input.positionData))
            is Input.PositionClicked -> send(Effect.Other(input.position))
            is Input.Select -> send(Effect.Other(input.position))
            is Input.Close -> mapState {
                // The instrument name is kept beside the position, so the confirmation can title
                // itself.
                copy(closePosition = ClosePositionData(input.position, input.position.instrument.name))
            }
            // Reads the latest data. A confirm with no pending close does nothing.
            Input.ClosePositionConfirmed -> observeLastData {
                val position = (closePosition ?: return@observeLastData).closePosition
                // The pending close is cleared before the request starts, so the confirmation goes
                // away whether the request succeeds or fails.
                mapState { copy(closePosition = null) }
                tryRequest { positionsRepo.closePosition(position) }
            }
            is Input.ClosePositionDismissed -> mapState { copy(closePosition = null) }
            // The net P/L header's close-all asks first.
            Input.Default -> mapState { copy(cancel = positions.sumOf { it.positions.size }) }
            // Close-all runs only while a count from Default is pending.
            Input.CloseAllConfirmed -> observeLastData {
                if (cancel == null) return@observeLastData
                mapState { copy(cancel = null) }
                // A null accountKey, before the first account has arrived, sends no request, but
                // the pending count has already been cleared.
                accountKey?.let { tryRequest { positionsRepo.closeAllPositions(it) } }
            }
            is Input.CancelDismissed -> mapState { copy(cancel = null) }
        }
    }

    /** Keeps the failure's message in the state until the user has seen it. */
    fun applyFailure(failure: Throwable) {
        // A failure with no message stores a null error.
        mapState { copy(error = failure.message) }
    }

    init {
        launchInScope {
            // Either flow's emission recomputes the pair. For example, with positions for accounts
            // A and B and A current, only A's positions are kept, together with A's key, and
            // switching to B filters again.
            ManualRetryPolicy.withRetry(
                combine(positionsRepo.aggregatedPositions(), currentAccountInteractor.accountData()) { positions, account ->
                    account.key to positions.filter { it.accountKey == account.key }
                },
                retryPolicy,
                ::emitError
            ).collectAndMap(Data(emptyList(), null, null, null, null)) { (key, positions), state ->
                state.copy(positions = positions, accountKey = key)
            }
        }
    }

    // A failed request is told to the user; the list follows the server either way.
    private suspend fun tryRequest(request: suspend () -> Unit) {
        try {
            request()
        } catch (e: Exception) {
            // The exception goes to the notifier, and the state is left unchanged.
            notifier.error(e)
        }
    }

    sealed interface Input {
        /** The empty list's call to action. */
        object Load : Input
        object Retry : Input
        /** Close all, asked from the net P/L header. */
        object Default : Input
        data class Aggregated(val positionData: AggregatedPositionData) : Input
        data class PositionClicked(val position: PositionData) : Input
        data class Select(val position: PositionData) : Input
        /** Asks to close the position; nothing is sent before ClosePositionConfirmed. */
        data class Close(val position: PositionData) : Input
        object ClosePositionConfirmed : Input
        data class ClosePositionDismissed(val source: ClickSource, val code: String) : Input
        object CloseAllConfirmed : Input
        data class CancelDismissed(val source: ClickSource) : Input

        /**
         * HARD_BUTTON means the confirmation's own dismiss button; OUTSIDE means any other
         * dismissal, such as back or a tap outside.
         */
        enum class ClickSource { HARD_BUTTON, OUTSIDE }
    }

    /**
     * Default answers the empty list's action, Details carries a net position, and Other carries a
     * single position.
     */
    sealed interface Effect {
        object Default : Effect
        data class Details(val netPosition: AggregatedPositionData) : Effect
        data class Other(val position: PositionData) : Effect
    }

    /** cancel is the number of positions that close-all would close, while the user is asked. */
    @Parcelize
    data class Data(
        val positions: List<AggregatedPositionData>,
        val closePosition: ClosePositionData?,
        val cancel: Int?,
        val error: String?,
        val accountKey: AccountKey?
    ) : ScreenViewModel.DataState {
        /**
         * The content's empty check reads items, which is the same list as positions.
         */
        val items get() = positions

        /**
         * Starts from zero and adds each net position's fpl. For example, 10 and -4 give 6, and an
         * empty list gives zero.
         */
        val netPl: ClientDecimal
            get() = positions.fold(DecimalNumber(BigDecimal.ZERO) as ClientDecimal) { sum, net -> sum add net.fpl }
    }
}
