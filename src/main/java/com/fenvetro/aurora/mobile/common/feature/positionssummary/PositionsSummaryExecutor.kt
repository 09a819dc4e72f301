/*
 * Loads the open positions of the current account into an MVIKotlin store and turns taps into
 * analytics events and navigation effects. The LoadOpenPositions command starts one coroutine that
 * follows the account stream and dispatches AccountLoaded and then PositionsLoaded messages for
 * the reducer. I/O failures and NoSuchElementException restart the stream after a backoff delay. A
 * NumberFormatException ends it with a login effect. Tap intents read the current ScreenState to
 * build the analytics event before publishing navigation.
 */
package com.fenvetro.aurora.mobile.common.feature.positionssummary

import app.ui.AccountsCache
import app.ui.AnalyticsEvents
import app.ui.AnalyticsSink
import app.ui.Backoff
import app.ui.GetOpenPositionsUseCase
import app.ui.PositionSummary
import app.ui.PositionTapEvent
import app.ui.RetryListener
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.fenvetro.aurora.mobile.common.feature.positionssummary.PositionsSummaryContract.Effect
import com.fenvetro.aurora.mobile.common.feature.positionssummary.PositionsSummaryContract.Intent
import com.fenvetro.aurora.mobile.common.feature.positionssummary.PositionsSummaryContract.State
import com.fenvetro.aurora.mobile.common.log.core.Logger
import com.fenvetro.aurora.mobile.core.arch.states.ScreenState
import com.fenvetro.aurora.mobile.core.arch.states.getOrNull
import com.fenvetro.aurora.mobile.core.exceptions.IOException
import com.fenvetro.aurora.mobile.model.accounts.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Runs on mainContext, so dispatch and publish are called on that context.
 */
internal class PositionsSummaryExecutor(
    mainContext: CoroutineContext = Dispatchers.Main,
    private val getOpenPositions: GetOpenPositionsUseCase,
    private val getCurrentAccount: AccountsCache,
    private val analytics: AnalyticsSink,
    private val logger: Logger,
) : CoroutineExecutor<Intent, PositionsSummaryCommand, ScreenState, PositionsSummaryMessage, Effect>(mainContext) {

    /**
     * Only LoadOpenPositions starts work; any other command is ignored.
     */
    override fun executeAction(action: PositionsSummaryCommand) = when (action) {
        is PositionsSummaryCommand.LoadOpenPositions -> loadPositions()
        else -> Unit
    }

    override fun executeIntent(intent: Intent) {
        when (intent) {
            is Intent.OnTap -> {
                // When the screen state holds no loaded State, the tap is dropped entirely, with
                // no analytics and no navigation.
                val safeState = state().getOrNull() as? State
                if (safeState != null) {
                    // 1-based place of the tapped position in the list, -1 when it is not there
                    val place = safeState.positions.indexOfFirst { (it as PositionSummary).code == intent.position.code }
                        .takeIf { it != -1 }
                        ?.let { it + 1 } ?: -1
                    // For three positions where the second one is tapped with quantity -5, this
                    // logs place 2, size 3 and signum -1.0.
                    analytics.logEventObject(
                        PositionTapEvent(place, safeState.positions.size, Math.signum(intent.position.quantity.toDouble()))
                    )
                    // Navigation is published after the analytics event, so the event is logged
                    // before the screen changes.
                    publish(Effect.NavigationEffect.ShowPosition(intent.position))
                }
            }

            is Intent.OnTapAll -> {
                // Tapping "all" needs no state, so it logs and navigates even before positions
                // load.
                analytics.logEventObject(AnalyticsEvents.AllPositionsTap)
                publish(Effect.NavigationEffect.ShowAllPositions.INSTANCE)
            }
        }
    }

    private fun loadPositions() {
        // Each call launches its own collection, and earlier collections are not cancelled here.
        scope.launch {
            // Forwards each I/O retry to the store as a Network label carrying the cause and
            // attempt number.
            val errorReporter = object : RetryListener {
                override suspend fun onRetry(attempt: Long, delay: Long, cause: Throwable) {
                    publish(Network(cause, attempt))
                }
            }
            // Each retry stage has its own Backoff instance, so the two kinds of failure are
            // delayed separately.
            val backoff = Backoff.create(1000L)
            val backoffDefault = Backoff.create(1000L)

            // Repeated emissions with the same account id do not reload positions. flatMapLatest
            // cancels the previous positions subscription when the account changes.
            getCurrentAccount()
                .distinctUntilChangedBy { it.id }
                .onEach { account -> dispatch(PositionsSummaryMessage.AccountLoaded(account)) }
                .flatMapLatest { account ->
                    // cash should be treated as an account with zero open positions
                    if (account.cashType == Account.CashType.Cash) flowOf(emptyList())
                    else getOpenPositions()
                }
                .map(PositionsSummaryMessage::PositionsLoaded)
                .retryWhen { cause, attempt ->
                    // retries are effectively unbounded
                    if (cause !is IOException || attempt >= Long.MAX_VALUE) {
                        false
                    } else {
                        // The delay grows with the attempt index that retryWhen passes in, which
                        // starts at 0.
                        val delayMillis = backoff.delayFor(attempt)
                        errorReporter.onRetry(attempt, delayMillis, cause)
                        delay(delayMillis)
                        true
                    }
                }
                .retryWhen { cause, attempt ->
                    if (cause !is NoSuchElementException || attempt >= Long.MAX_VALUE) {
                        false
                    } else {
                        val delayMillis = backoffDefault.delayFor(attempt)
                        // These retries go to RetryListener.default() rather than errorReporter,
                        // so no Network label is published for them.
                        RetryListener.default().onRetry(attempt, delayMillis, cause)
                        delay(delayMillis)
                        true
                    }
                }
                .catch { error ->
                    when (error) {
                        is NumberFormatException -> {
                            // After this the flow completes, so positions stop updating until
                            // loading is started again.
                            logger.error("NumberFormatException failure stopped the loadPositions flow", error)
                            publish(OpenLogin)
                        }

                        else -> throw error
                    }
                }
                .collect(::dispatch)
        }
    }

    private companion object
}
