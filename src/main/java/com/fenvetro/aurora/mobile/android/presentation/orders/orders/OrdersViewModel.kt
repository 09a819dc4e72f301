/*
 * OrdersViewModel turns the repo's order groups and the current account into Data.items and
 * answers the orders tab's inputs. Load and Retry restart loading through the manual retry policy,
 * and a click logs an analytics event and sends Details. Cancel opens a confirmation held in
 * state. Confirming clears it and cancels the order through the repo; dismissing clears it and
 * logs an event only when the confirmation's own button closed it.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders.orders

import app.ui.AnalyticsSink
import app.ui.PortfolioOrdersCloseFinishEvent
import app.ui.PortfolioOrdersItemClickEvent
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ManualRetryPolicy
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.base.vm.createInput
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.android.repos.order.OrdersRepo
import com.fenvetro.aurora.mobile.android.repos.order.model.CancellationOrderGroupData
import com.fenvetro.aurora.mobile.android.repos.order.model.OcoGroupData
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderGroupData
import kotlinx.coroutines.flow.combine
import kotlinx.parcelize.Parcelize

/**
 * The portfolio's orders tab: the current account's working orders (an OCO pair as one item), their details, and
 * cancelling one after the user confirms it.
 */
class OrdersViewModel(
    private val ordersRepo: OrdersRepo,
    private val currentAccountInteractor: CurrentAccountInteractor,
    private val notifier: Notifier,
    private val analytics: AnalyticsSink
) : ScreenViewModel<OrdersViewModel.Data, OrdersViewModel.Effect>() {
    private val retryPolicy = ManualRetryPolicy.create(this)

    val state get() = asStateFlow()

    val onAction: (Input) -> Unit = createInput { input ->
        when (input) {
            // The first load and a retry take the same path.
            Input.Load, Input.Retry -> retryPolicy.retry()
            Input.Default -> send(Effect.Default)
            is Input.ItemClicked -> {
                // The group's first order stands for it in the event and the details, so a group
                // must not be empty.
                val order = input.group.orders.first()
                analytics.logEventObject(PortfolioOrdersItemClickEvent(order.instrument.symbol, order.orderId))
                // Only an OCO group passes its orderGroupId; any other group passes null.
                send(Effect.Details(order, (input.group as? OcoGroupData)?.orderGroupId))
            }
            is Input.Cancel -> mapState {
                copy(cancel = CancellationOrderGroupData(input.group, input.group.orders.first().instrument.name))
            }
            Input.CancelConfirmed -> observeLastData {
                // With no pending cancel there is nothing to do. Otherwise the state is cleared
                // before the request, so the dialog closes whatever the outcome, and a failure
                // goes to the notifier.
                val order = (cancel ?: return@observeLastData).orderGroupData.orders.first()
                mapState { copy(cancel = null) }
                try {
                    ordersRepo.cancel(order)
                } catch (e: Exception) {
                    notifier.error(e)
                }
            }
            // The confirmation's cancel button: the order stays.
            is Input.CancelDismissed -> observeLastData {
                // The order is read before the state is cleared, since clearing drops the pending
                // cancel.
                val order = cancel?.orderGroupData?.orders?.first()
                // A tap outside closes the dialog without an event, and with no pending cancel
                // nothing is logged either.
                if (order != null && input.source == Input.ClickSource.HARD_BUTTON) {
                    analytics.logEventObject(PortfolioOrdersCloseFinishEvent(order.instrument.symbol, order.orderId))
                }
                mapState { copy(cancel = null) }
            }
        }
    }

    init {
        launchInScope {
            // Groups are kept when their first order's account key equals the current account's
            // key, re-filtered on every change of either; only items is replaced, so a pending
            // cancel survives new lists.
            ManualRetryPolicy.withRetry(
                combine(ordersRepo.orders(), currentAccountInteractor.accountData()) { groups, account ->
                    groups.filter { it.orders.first().accountKey == account.key }
                },
                retryPolicy, ::emitError
            )
                .collectAndMap(Data(emptyList(), null)) { items, state -> state.copy(items = items) }
        }
    }

    sealed interface Input {
        object Load : Input
        object Retry : Input
        /** The empty list's call to action. */
        object Default : Input
        data class ItemClicked(val group: OrderGroupData) : Input
        /** Asks to cancel the group; nothing is sent before CancelConfirmed. */
        data class Cancel(val group: OrderGroupData) : Input
        object CancelConfirmed : Input
        data class CancelDismissed(val source: ClickSource) : Input

        enum class ClickSource { HARD_BUTTON, OUTSIDE }
    }

    sealed interface Effect {
        object Default : Effect
        /** An OCO order's [orderGroupId] opens the details of both its orders. */
        data class Details(val order: OrderData, val orderGroupId: String?) : Effect
    }

    @Parcelize
    data class Data(
        val items: List<OrderGroupData>,
        val cancel: CancellationOrderGroupData?
    ) : ScreenViewModel.DataState
}
