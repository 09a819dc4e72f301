/*
 * Tells the order entry how to start: Create gives a symbol, a side and a type for a new order,
 * Modify carries the working order, from which the entry takes its side, type, price, expiration
 * and size.
 */
package com.fenvetro.aurora.mobile.android.repos.orderentry.model

import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData

/** Where an order entry starts: a new order of an instrument, or a working order to modify. */
sealed class OrderEntryConfig {
    abstract val symbol: String

    class Create(override val symbol: String, val isSell: Boolean, val type: OrderData.Type) : OrderEntryConfig()

    class Modify(val order: OrderData) : OrderEntryConfig() {
        /**
         * A Modify's symbol is always its order's instrument symbol.
         */
        override val symbol: String get() = order.instrument.symbol
    }
}
