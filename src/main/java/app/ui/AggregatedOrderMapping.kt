/*
 * Converts an aggregated-order transfer object into AggregatedOrderData: symbol, description and
 * account code, then each nested order through toOrderData, keeping the orders in sequence.
 */
package app.ui

import com.fenvetro.dxmarket.client.transport.orders.OrderMappingKt
import com.fenvetro.mobile.dxplatform.api.order.AggregatedOrderTO

/** The orders of one account and instrument, as the older screens' net orders take them: each order mapped to OrderData2. */
object AggregatedOrderMapping {
    fun toAggregatedOrderData(to: AggregatedOrderTO): AggregatedOrderData = AggregatedOrderData(
        to.instrument.symbol, to.instrument.description, to.accountKey.accountCode, to.orders.map(OrderMappingKt::toOrderData)
    )
}
