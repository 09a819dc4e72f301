/*
 * Holds one order as an immutable value whose equality covers all its fields, and adds a derived
 * side and an empty order. side reads only the quantity's sign: -3 gives -1, while 3 and 0 both
 * give 1.
 */
package app.ui

import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.InstrumentData
import com.fenvetro.dxmarket.client.transport.base.NaN

/**
 * An order as the older screens and the order events take it from the server: its account, instrument,
 * signed quantity (below zero for a sell), price, protection prices and the time it last changed.
 */
data class OrderData2(
    val orderId: String,
    val orderChainId: String,
    val instrument: InstrumentData,
    val quantity: ClientDecimal,
    val filledQuantity: ClientDecimal,
    val accountId: Int,
    val orderGroupId: String,
    val price: ClientDecimal,
    val type: OrderData.Type,
    val expiration: OrderData.Expiration,
    val status: OrderData.Status,
    val slPrice: ClientDecimal,
    val tpPrice: ClientDecimal,
    val time: Long,
    val displayId: String,
) {
    /** 1 for a buy, -1 for a sell. */
    val side: Int get() = if (quantity.sign() < 0) -1 else 1

    /**
     * Another name for time, not a separate timestamp.
     */
    val changedTime: Long get() = time

    /**
     * Each call to empty builds a new instance with account 0, time 0, empty ids, NaN numbers and
     * UNDEFINED type, expiration and status.
     */
    companion object {
        /** No order: what a confirmation shows when the order is no longer in the list. */
        @JvmStatic
        fun empty() = OrderData2("", "", InstrumentData.EMPTY, NaN, NaN, 0, "", NaN, OrderData.Type.UNDEFINED,
            OrderData.Expiration.UNDEFINED, OrderData.Status.UNDEFINED, NaN, NaN, 0L, "")
    }
}
