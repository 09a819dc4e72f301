/*
 * Holds one order of an account as the app keeps it, parcelable so it can be put in a Bundle or an
 * Intent. The order entry reads the quantity's sign as the side, below zero for a sell, and uses
 * the price, type and expiration as the starting values of a modify form.
 */
package com.fenvetro.aurora.mobile.android.repos.order.model

import android.os.Parcelable
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountKey
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.InstrumentData
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

/** An order of an account as the server last sent it. */
@Parcelize
data class OrderData(
    val orderId: String,
    val orderChainId: String,
    val parentOrderId: String?,
    val accountKey: AccountKey,
    val instrument: InstrumentData,
    val quantity: ClientDecimal,
    val filledQuantity: ClientDecimal,
    val price: ClientDecimal,
    val stopPrice: ClientDecimal,
    val type: Type,
    val expiration: Expiration,
    val expirationTime: LocalDateTime,
    val status: Status,
    val stopLoss: DecimalNumber?,
    val takeProfit: DecimalNumber?,
    val createdTime: Long,
    val positionClosing: Boolean,
) : Parcelable {

    /**
     * UNDEFINED is what toOrderType gives for an entry type without a plain counterpart.
     */
    enum class Type { UNDEFINED, MARKET, LIMIT, STOP, STOP_LIMIT, TRAIL_STOP, TRAIL_STOP_LIMIT, CANCEL }

    /**
     * The names must match OrderExpirationEnum: toOrderExpiration and the order entry's request
     * both convert by name.
     */
    enum class Expiration { UNDEFINED, DAY, GTC, GTD, IOC, FOK, FAK, SESSION, CONDITIONAL, KEEP_REMAINDER }

    enum class Status { UNDEFINED, SENDING, PENDING, WORKING, CANCELING, CANCELED, FILLED, REJECTED, EXPIRED, EXECUTING }
}
