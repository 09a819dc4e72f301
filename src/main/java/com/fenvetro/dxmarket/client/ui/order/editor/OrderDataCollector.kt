package com.fenvetro.dxmarket.client.ui.order.editor

import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import kotlinx.coroutines.flow.FlowCollector

/** Collector that writes live updates into the ViewHolder's state. */
class OrderDataCollector(
    private val holder: ModifyOrderMetricsCardViewHolder
) : FlowCollector<OrderData> {
    /**
     * Each emission replaces the whole state, so the card shows the latest order.
     */
    override suspend fun emit(value: OrderData) {
        holder.orderData.value = value
    }
}
