/*
 * Maps order sides, types and expirations to row values with fixed English labels; unmatched types
 * and expirations become OTHER with an empty label.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.base

import com.fenvetro.aurora.mobile.android.repos.order.model.OrderData

/** An order row's side: the order's signed side, 1 for a buy and -1 for a sell. */
enum class OrderViewSide(val label: String) {
    BUY("Buy"), SELL("Sell");

    companion object {
        /**
         * Side 0 is not below zero, so it reads as BUY.
         */
        fun fromValue(side: Int): OrderViewSide = if (side < 0) SELL else BUY
    }
}

/** An order row's type, from the order's type. */
enum class OrderViewType(val label: String) {
    MARKET("Market"), LIMIT("Limit"), STOP("Stop"), OTHER("");

    companion object {
        /**
         * The else branch catches every other type, so a new OrderData type falls to OTHER rather
         * than failing to compile.
         */
        fun fromValue(type: OrderData.Type): OrderViewType = when (type) {
            OrderData.Type.MARKET -> MARKET
            OrderData.Type.LIMIT -> LIMIT
            // All four stop kinds share one row type, STOP.
            OrderData.Type.STOP, OrderData.Type.STOP_LIMIT, OrderData.Type.TRAIL_STOP, OrderData.Type.TRAIL_STOP_LIMIT -> STOP
            else -> OTHER
        }
    }
}

/** An order row's time in force, from the order's expiration. */
enum class OrderViewExpiration(val label: String) {
    DAY("Day"), GTC("GTC"), GTD("GTD"), OTHER("");

    companion object {
        fun fromValue(expiration: OrderData.Expiration): OrderViewExpiration = when (expiration) {
            // SESSION reads as DAY, so the two show the same label.
            OrderData.Expiration.DAY, OrderData.Expiration.SESSION -> DAY
            OrderData.Expiration.GTC -> GTC
            OrderData.Expiration.GTD -> GTD
            else -> OTHER
        }
    }
}
