package com.fenvetro.aurora.mobile.common.feature.orderssummary

import app.ui.AccountsCache
import app.ui.AnalyticsSink
import kotlinx.coroutines.Dispatchers
import app.ui.BackoffPolicy
import app.ui.BaseExecutor
import app.ui.OpenOrdersProvider
import app.ui.OrdersSummaryCtaClickEvent
import app.ui.OrdersSummarySeeAllClickEvent
import app.ui.RetryListener
import com.fenvetro.aurora.mobile.core.exceptions.coroutines.retryOn
import com.fenvetro.aurora.mobile.core.exceptions.coroutines.retryOnIoError
import kotlin.coroutines.CoroutineContext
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
    private val getOpenOrders: OpenOrdersProvider,
    private val getCurrentAccount: AccountsCache,
    private val analytics: AnalyticsSink
) : BaseExecutor<OrdersSummaryAction, OrdersSummaryEvent, OrdersSummaryResult, OrdersSummaryEffect>(
    mainContext
) {

    /**
     * Processes background actions.
     *
     * Routes the action to the appropriate internal handler (e.g., data loading).
     */
    override fun execute(action: OrdersSummaryAction) {
        when (action) {
            OrdersSummaryAction.LoadOrders -> loadData()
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
            OrdersSummaryEvent.OrdersClick -> {
                analytics.logEventObject(OrdersSummarySeeAllClickEvent)
                publishEffect(OrdersSummaryEffect.Navigation.OpenOrders)
            }
            OrdersSummaryEvent.OnTapOpenWatchlists -> {
                analytics.logEventObject(OrdersSummaryCtaClickEvent)
                publishEffect(OrdersSummaryEffect.Navigation.ShowWatchlists)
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
                    BackoffPolicy.of(1_000L),
                    object : RetryListener {
                        override suspend fun onRetry(attempt: Long, delay: Long, cause: Throwable) {
                            // Called before each retry after an I/O error, with the attempt count.
                            // Each retry resubscribes the whole chain, including the account
                            // source, so AccountLoaded is dispatched again once the account
                            // re-emits. A NoSuchElementException is retried through the default
                            // listener instead, so no effect is published for it.
                            publishEffect(NetworkError(cause, attempt))
                        }
                    }
                )
                .retryOn<NoSuchElementException>(
                    Long.MAX_VALUE,
                    BackoffPolicy.of(1_000L),
                    RetryListener.default()
                )
                .collect(::dispatch)
        }
    }

    public companion object
}
