/*
 * Lists the messages the order form sends to OrderEntryRepo.start. Entry.apply turns each edit
 * into a change of one or two fields; Refresh and IssueOrder change nothing but still produce a
 * new state, and IssueOrder also triggers the submit.
 */
package com.fenvetro.aurora.mobile.android.repos.orderentry.model

import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import java.time.LocalDateTime

/** What the order form sends to the order entry: each edit, a refresh on a new quote, and the issue request. */
sealed class OrderEntryInputs {
    class Refresh : OrderEntryInputs()
    /**
     * Has no state and no equals, so each instance is a separate request; start acts on a given
     * instance only once.
     */
    class IssueOrder : OrderEntryInputs()
    class ToggleIsSell(val isSell: Boolean) : OrderEntryInputs()
    class ChangeOrderType(val type: OrderData.Type) : OrderEntryInputs()
    class ChangeOrderPrice(val price: ClientDecimal) : OrderEntryInputs()
    class ChangeSpend(val spend: ClientDecimal) : OrderEntryInputs()
    class ChangeReceive(val receive: ClientDecimal) : OrderEntryInputs()
    /**
     * Replaces the expiration and its time together; a null time clears the earlier one.
     */
    class ChangeExpiration(val type: OrderData.Expiration, val time: LocalDateTime?) : OrderEntryInputs()

    /** Keeps the given amount as entered; the other amount is worked out from it. */
    class FreezeField(val field: OrderField) : OrderEntryInputs() {
        /**
         * ORDER_PRICE is ignored by Entry.apply: only the spend and receive amounts can be frozen.
         */
        enum class OrderField { SPEND, RECEIVE, ORDER_PRICE }
    }
}
