package com.fenvetro.aurora.mobile.common.feature.orderssummary

import app.ui.AccountsCache
import app.ui.AnalyticsSink
import app.ui.Backoff
import app.ui.GetOpenOrdersUseCase
import app.ui.OrdersSummaryCtaClickEvent
import app.ui.OrdersSummarySeeAllClickEvent
import app.ui.RetryListener
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.fenvetro.aurora.mobile.common.feature.orderssummary.OrdersSummaryContract.OrdersSummaryData
import com.fenvetro.aurora.mobile.common.feature.orderssummary.OrdersSummaryContract.OrdersSummaryEffect
import com.fenvetro.aurora.mobile.common.feature.orderssummary.OrdersSummaryContract.OrdersSummaryEvent
import com.fenvetro.aurora.mobile.core.arch.states.ScreenState
import com.fenvetro.aurora.mobile.core.exceptions.coroutines.retryOn
import com.fenvetro.aurora.mobile.core.exceptions.coroutines.retryOnIoError
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Executor for the Orders Summary feature.
 *
 * Handles loading of open orders for the current account, retry logic with backoff policies,
 * analytics logging, and publishing of side-effects (navigation and errors) to the UI.
 */
public class OrdersSummaryExecutor(
    mainContext: CoroutineContext = Dispatchers.Main,
    private val getOpenOrders: GetOpenOrdersUseCase,
    private val getCurrentAccount: AccountsCache,
    private val analytics: AnalyticsSink
) : CoroutineExecutor<OrdersSummaryEvent, OrdersSummaryAction, ScreenState, OrdersSummaryResult, OrdersSummaryEffect>(
    mainContext
) {

    /**
     * Processes background actions.
     *
     * Routes the action to the appropriate internal handler (e.g., data loading).
     */
    override fun executeAction(action: OrdersSummaryAction) {
        when (action) {
            is OrdersSummaryAction.LoadOrders -> loadData()
        }
    }

    /**
     * Handles user interaction intents from the UI.
     *
     * Logs analytics and emits navigation side-effects based on user interactions
     * (opening all orders or opening watchlists).
     */
    override fun executeIntent(intent: OrdersSummaryEvent) {
        when (intent) {
            is OrdersSummaryEvent.OrdersClick -> {
                analytics.logEventObject(OrdersSummarySeeAllClickEvent.INSTANCE)
                publish(OrdersSummaryEffect.OrdersSummaryNavigation.OpenOrders.INSTANCE)
            }
            is OrdersSummaryEvent.OnTapOpenWatchlists -> {
                analytics.logEventObject(OrdersSummaryCtaClickEvent.INSTANCE)
                publish(OrdersSummaryEffect.OrdersSummaryNavigation.ShowWatchlists.INSTANCE)
            }
        }
    }

    /**
     * Coordinates and initiates the data flow pipeline for the feature.
     *
     * Observes the current account, dispatching it whenever its id changes, and restarts the
     * open orders stream for each new account. Retries without limit on I/O errors, publishing
     * a network error before each attempt, and on missing elements.
     */
    private fun loadData() {
        // Collection lives in the executor's scope and stops when that scope is cancelled.
        scope.launch {
            // Only an account with a new id passes this point, so re-emissions of the same account
            // neither dispatch AccountLoaded again nor restart the orders stream. flatMapLatest
            // cancels the previous account's orders when the id changes.
            getCurrentAccount.invoke()
                .distinctUntilChangedBy { it.id }
                .onEach { dispatch(OrdersSummaryResult.AccountLoaded(it)) }
                .flatMapLatest { getOpenOrders.invoke() }
                .map { OrdersSummaryResult.OrdersLoaded(orders = it) }
                .retryOnIoError(
                    Long.MAX_VALUE,
                    Backoff.create(1_000L),
                    object : RetryListener {
                        override suspend fun onRetry(attempt: Long, delay: Long, cause: Throwable) {
                            // Called before each retry after an I/O error, with the attempt count.
                            // Each retry resubscribes the whole chain, including the account
                            // source, so AccountLoaded is dispatched again once the account
                            // re-emits. A NoSuchElementException is retried through the default
                            // listener instead, so no effect is published for it.
                            publish(NetworkError(cause, attempt))
                        }
                    }
                )
                .retryOn<OrdersSummaryResult, NoSuchElementException>(
                    Long.MAX_VALUE,
                    Backoff.create(1_000L),
                    RetryListener.default()
                )
                .collect(::dispatch)
        }
    }

    public companion object
}
