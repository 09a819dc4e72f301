/*
 * Converts the server's order form enums to OrderData's: entry types fold into their plain order
 * type, and expirations are matched by name.
 */
package com.fenvetro.aurora.mobile.android.repos.order.model

import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum
import com.fenvetro.mobile.dxplatform.api.order.OrderExpirationEnum

/** The order type of an order form's entry type: a cash market, limit or stop is the plain one. */
fun OrderEntryTypeEnum.toOrderType(): OrderData.Type = when (this) {
    // The cash and extended variants fold into the plain type, so the result does not tell which
    // entry type it came from.
    OrderEntryTypeEnum.MARKET, OrderEntryTypeEnum.CASH_MARKET, OrderEntryTypeEnum.MARKET_EXTENDED -> OrderData.Type.MARKET
    OrderEntryTypeEnum.LIMIT, OrderEntryTypeEnum.CASH_LIMIT, OrderEntryTypeEnum.LIMIT_EXTENDED -> OrderData.Type.LIMIT
    OrderEntryTypeEnum.STOP, OrderEntryTypeEnum.CASH_STOP, OrderEntryTypeEnum.STOP_EXTENDED -> OrderData.Type.STOP
    // Only the plain trailing stop is listed; every other entry type, MODIFY among them, gives
    // UNDEFINED.
    OrderEntryTypeEnum.TRAIL_STOP -> OrderData.Type.TRAIL_STOP
    else -> OrderData.Type.UNDEFINED
}

/** The expiration of the server's name, UNDEFINED for one the app does not know. */
fun OrderExpirationEnum.toOrderExpiration(): OrderData.Expiration =
    OrderData.Expiration.entries.firstOrNull { it.name == name } ?: OrderData.Expiration.UNDEFINED
