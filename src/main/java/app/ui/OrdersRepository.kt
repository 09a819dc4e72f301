/*
 * Supplies order streams from the orders API and an order-status stream from a player for the
 * ORDERS endpoint. Plain and aggregated order responses go through companion mappers that keep
 * only orders whose status is WORKING, PENDING or PARTIALLY_FILLED. The status stream emits true
 * only for HasResponse states. The companion functions hold no state, and every stream shares
 * activeOrderFilter.
 */
package app.ui

import app.ui.FeedObservableKt.createObservable as observable
import com.fenvetro.dxmarket.client.transport.orders.OrderMappingKt.toOrderData
import com.fenvetro.mobile.dxplatform.api.order.AggregatedOrderTO
import com.fenvetro.mobile.dxplatform.api.order.AggregatedOrdersResponseTO
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO
import com.fenvetro.mobile.dxplatform.api.order.OrderStatusEnum
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import com.fenvetro.pipestone.api.util.ListTO
import io.reactivex.Observable

class OrdersRepository(
    private val client: PlaybackController,
    private val apiFactory: ApiFactory
): OrdersSource {
    /**
     * Each response is mapped into a list of only its active orders, kept in response order.
     */
    override fun observeOrders(): Observable<List<OrderData2>> = apiFactory.ordersApi()
        .orders()
        .toObservable<OrderResponseTO>()
        .map(::ordersOf)

    override fun observeAggregatedOrders(): Observable<List<AggregatedOrderData>> = apiFactory.ordersApi()
        .aggregatedOrders()
        .toObservable<AggregatedOrdersResponseTO>()
        .map(::toAggregatedOrders)

    /**
     * The cast is unchecked, so each item's type is only checked when map reads it. HasResponse
     * maps to true, and any other state maps to false.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeOrderStatus(): Observable<Boolean> = (observable { newCallSource() } as Observable<ResponseState>)
        .map { it.isSuccessResult }

    /**
     * Builds a new player from client for the ORDERS endpoint each time it is called.
     */
    private fun newCallSource() = client.createPlayer(Endpoint.ORDERS)

    companion object {
        private val activeOrderFilter: (OrderTO) -> Boolean = { it.isActiveOrder() }

        private val ResponseState.isSuccessResult: Boolean
            get() = when (this) {
                is ResponseState.HasResponse -> true
                else -> false
            }

        // Any status other than these three counts as inactive.
        private fun OrderTO.isActiveOrder(): Boolean = status == OrderStatusEnum.WORKING
                || status == OrderStatusEnum.PENDING
                || status == OrderStatusEnum.PARTIALLY_FILLED

        private fun AggregatedOrderTO.hasOrders(): Boolean = orders.isNotEmpty()

        // Each group is reduced to its active orders. A group left with none is dropped, and the
        // remaining groups keep their order.
        private fun toAggregatedOrders(
            response: AggregatedOrdersResponseTO
        ): List<AggregatedOrderData> = response.aggregatedOrders
            .asSequence()
            .map { it.withActiveOrders() }
            .filter { it.hasOrders() }
            .map { it.toAggregatedSummary() }
            .toList()

        // setOrders is called on the object returned by clone(), so the receiver's own setter is
        // never called.
        private fun AggregatedOrderTO.withActiveOrders(): AggregatedOrderTO {
            val filteredCopy = clone() as AggregatedOrderTO
            val activeOrders = filteredCopy.orders.asSequence().filter(activeOrderFilter).toList()
            filteredCopy.setOrders(ListTO(activeOrders))
            return filteredCopy
        }

        private fun AggregatedOrderTO.toAggregatedSummary(): AggregatedOrderData =
            AggregatedOrderMapping.toAggregatedOrderData(this)

        private fun ordersOf(
            response: OrderResponseTO
        ): List<OrderData2> = response.orders
            .asSequence()
            .filter(activeOrderFilter)
            .map { it.toOrderItem() }
            .toList()

        private fun OrderTO.toOrderItem(): OrderData2 = toOrderData(this)
    }
}
