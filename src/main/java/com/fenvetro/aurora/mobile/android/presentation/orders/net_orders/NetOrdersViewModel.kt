/*
 * NetOrdersViewModel merges the repo's aggregated orders with the current account into Data.orders
 * and handles the screen's inputs. Retry restarts loading through the manual retry policy, and a
 * click sends a Details effect. Cancel stores a pending CancellationOrderGroupData that the screen
 * shows as a dialog; CancelConfirmed or CancelDismissed clears it, and CancelConfirmed sends the
 * cancel to the repo first.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders.net_orders

import app.ui.AggregatedOrderData
import app.ui.AnalyticsSink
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
import kotlinx.parcelize.RawValue

/**
 * The portfolio's orders tab in net mode: the current account's orders per instrument, their details, and
 * cancelling one after the user confirms it.
 */
class NetOrdersViewModel(
    private val ordersRepo: OrdersRepo,
    private val currentAccountInteractor: CurrentAccountInteractor,
    private val notifier: Notifier,
    private val analytics: AnalyticsSink
) : ScreenViewModel<NetOrdersViewModel.Data, NetOrdersViewModel.Effect>() {
    private val retryPolicy = ManualRetryPolicy.create(this)

    val state get() = asStateFlow()

    val onAction: (Input) -> Unit = createInput { input ->
        when (input) {
            Input.Retry -> retryPolicy.retry()
            Input.EmptyStateAction -> send(Effect.Default)
            is Input.ItemClicked -> {
                // The details name the group's first order, so a group must not be empty;
                // orderGroupId is set only for an OCO group.
                send(Effect.Details(input.group.orders.first(), (input.group as? OcoGroupData)?.orderGroupId))
            }
            is Input.Cancel -> mapState {
                // The dialog takes the instrument name of the group's first order from this
                // pending cancel.
                copy(cancel = CancellationOrderGroupData(input.group, input.group.orders.first().instrument.name))
            }
            Input.CancelConfirmed -> observeLastData {
                // With no pending cancel, such as on a second confirm, nothing happens.
                val order = (cancel ?: return@observeLastData).orderGroupData.orders.first()
                // The pending cancel is cleared before the request, so the dialog closes whether
                // or not the cancel succeeds; the request names the group's first order.
                mapState { copy(cancel = null) }
                try {
                    ordersRepo.cancel(order)
                } catch (e: Exception) {
                    // A failed cancel goes to the notifier as an error, not to the screen state.
                    notifier.error(e)
                }
            }
            is Input.CancelDismissed -> mapState { copy(cancel = null) }
        }
    }

    init {
        launchInScope {
            // Each new orders list or account change re-filters, keeping the aggregates whose code
            // equals the account key's code. Failures go to emitError through the retry policy.
            // Only orders is replaced, so a pending cancel survives updates.
            ManualRetryPolicy.withRetry(
                combine(ordersRepo.aggregatedOrders(), currentAccountInteractor.accountData()) { orders, account ->
                    orders.filter { it.code == account.key.code }
                },
                retryPolicy, ::emitError
            )
                .collectAndMap(Data(emptyList(), null)) { orders, state -> state.copy(orders = orders) }
        }
    }

    sealed interface Input {
        object Retry : Input
        /** The empty list's call to action. */
        object EmptyStateAction : Input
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
        val orders: List<@RawValue AggregatedOrderData>,
        val cancel: CancellationOrderGroupData?
    ) : ScreenViewModel.DataState
}
