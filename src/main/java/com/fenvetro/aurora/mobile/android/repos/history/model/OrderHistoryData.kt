/*
 * Holds one order-history entry as a Parcelable value, with its Parcel writing generated by
 * parcelize, so it can be put in a Bundle or an Intent. The amounts are ClientDecimal and the time
 * is a Long. Side and status are nested enums of their own, while type reuses OrderData's.
 */
package com.fenvetro.aurora.mobile.android.repos.history.model

import android.os.Parcelable
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.InstrumentData
import kotlinx.parcelize.Parcelize

/** One entry of the order history: an order's state at a time, with the amounts it had then. */
@Parcelize
data class OrderHistoryData(
    val id: String,
    val number: Int,
    val instrument: InstrumentData,
    val status: Status,
    val type: OrderData.Type,
    val side: Side,
    val quantity: ClientDecimal,
    val price: ClientDecimal,
    val profitLoss: ClientDecimal,
    val filledQuantity: ClientDecimal,
    val stopPrice: ClientDecimal,
    val takeProfit: ClientDecimal,
    val message: String,
    val stopLoss: ClientDecimal,
    val averagePrice: ClientDecimal,
    val time: Long,
) : Parcelable {

    /**
     * UNDEFINED covers any side that is neither buy nor sell.
     */
    enum class Side { BUY, SELL, UNDEFINED }

    /**
     * The statuses cover order events and the position events they lead to, with UNDEFINED first
     * as the fallback.
     */
    enum class Status {
        UNDEFINED, ORDER_PLACED, ORDER_TRIGGERED, ORDER_WORKING, ORDER_PENDING, ORDER_MODIFIED,
        ORDER_MODIFICATION_REJECTED, ORDER_REJECTED, ORDER_CANCELLED, ORDER_EXPIRED,
        ORDER_CANCELLATION_REJECTED, DIRECT_EXCHANGE_ORDER_FILLED, ORDER_PARTIALLY_FILLED,
        TAKE_PROFIT_MODIFIED, STOP_LOSS_MODIFIED, TAKE_PROFIT_ATTACHED, STOP_LOSS_ATTACHED, STOP_LOSS_REMOVED,
        STOP_LOSS_REMOVAL_REJECTED, TAKE_PROFIT_REMOVED, TAKE_PROFIT_REMOVAL_REJECTED, TAKE_PROFIT_TRIGGERED,
        STOP_LOSS_TRIGGERED, STOP_LOSS_PENDING, TAKE_PROFIT_PENDING, STOP_LOSS_REJECTED, TAKE_PROFIT_REJECTED,
        POSITION_OPENED, POSITION_PARTIALLY_CLOSED, POSITION_CLOSED, POSITION_CLOSING_PENDING,
        POSITION_CLOSING_REJECTED, POSITION_CLOSED_BY_TAKE_PROFIT, POSITION_CLOSED_BY_STOP_LOSS,
        POSITION_CLOSED_VIA_CLOSE_BY, POSITION_PARTIALLY_CLOSED_VIA_CLOSE_BY, POSITION_INCREASED,
        POSITION_DECREASED, POSITION_REVERTED,
    }
}
