/*
 * Builds navigation routes for the order-creation screen and reads their arguments back on the
 * destination side. OrderCreateRoute and its nested MarginOrderRoute and CashOrderRoute each
 * declare a query-string template with five typed arguments. Each create fills that template from
 * caller values and wraps the result in a new NavRoute, while the Bundle extensions read the same
 * keys back. Key names in the template, the typedArg list, create and the getters must therefore
 * stay identical. The outer route carries the order type as an enum; the nested routes carry an
 * OrderEntryTypeEnum name as a string.
 */
package com.fenvetro.aurora.mobile.android.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.fenvetro.mobile.dxplatform.api.editor.OrderEntryTypeEnum

/** NavRoute's fillParam in the extension form it is called in here. */
private fun String.fillParam(paramName: String, value: Any?): String = OrderCreateRoute.fillParam(this, paramName, value)

/**
 * Declares orderType as an EnumType of Routes.OrderEntry.OrderType, so create passes the enum
 * itself and getOrderType reads it back through getSerializable.
 */
object OrderCreateRoute : NavRoute(
    "order/create?symbol={symbol}&isBuy={isBuy}&price={price}&orderType={orderType}&expirationType={expirationType}",
    *arrayOf(
        NavRoute.typedArg("symbol", NavType.StringType),
        NavRoute.typedArg("isBuy", NavType.BoolType),
        NavRoute.typedArg("price", NavType.StringType),
        NavRoute.typedArg("orderType", NavType.EnumType(Routes.OrderEntry.OrderType::class.java)),
        NavRoute.typedArg("expirationType", NavType.StringType)
    )
) {
    // Throws IllegalArgumentException when the bundle is null or has no symbol, since symbol has
    // no fallback; isBuy, price and expirationType fall back to false or an empty string instead.
    fun Bundle?.getSymbol() = requireNotNull(this?.getString("symbol"))
    fun Bundle?.isBuy() = this?.getBoolean("isBuy") ?: false
    fun Bundle?.getPrice() = this?.getString("price") ?: ""

    // Unlike the other getters, the cast to a non-null type throws when the bundle is null or
    // holds no orderType.
    fun Bundle?.getOrderType() =
        (this?.getSerializable("orderType") as Routes.OrderEntry.OrderType)

    fun Bundle?.getExpirationType() = this?.getString("expirationType") ?: ""

    fun create(
        symbol: String,
        isBuy: Boolean,
        price: String,
        orderType: Routes.OrderEntry.OrderType,
        expirationType: String
    ): NavRoute {
        // Only symbol goes through Uri.encode, which escapes reserved characters such as & and =
        // so a symbol cannot split the query. The other values reach fillParam as given, and the
        // filled string becomes a new NavRoute.
        return route
            .fillParam("symbol", Uri.encode(symbol))
            .fillParam("isBuy", isBuy)
            .fillParam("price", price)
            .fillParam("orderType", orderType)
            .fillParam("expirationType", expirationType)
            .let(::NavRoute)
    }

    // Uses the same five keys under a separate path, but orderType is a plain string holding the
    // name of a margin OrderEntryTypeEnum value.
    object MarginOrderRoute : NavRoute(
        "order/create/margin?symbol={symbol}&isBuy={isBuy}&price={price}&orderType={orderType}&expirationType={expirationType}",
        *arrayOf(
            NavRoute.typedArg("symbol", NavType.StringType),
            NavRoute.typedArg("isBuy", NavType.BoolType),
            NavRoute.typedArg("price", NavType.StringType),
            NavRoute.typedArg("orderType", NavType.StringType),
            NavRoute.typedArg("expirationType", NavType.StringType)
        )
    ) {
        /**
         * Here a missing expirationType or orderType reads as GTC or MARKET, where the outer route
         * gives an empty string or throws.
         */
        fun Bundle?.getExpirationType() = this?.getString("expirationType") ?: "GTC"
        fun Bundle?.getOrderType() = this?.getString("orderType") ?: "MARKET"
        fun Bundle?.getSymbol() = requireNotNull(this?.getString("symbol"))
        fun Bundle?.isBuy() = this?.getBoolean("isBuy") ?: false
        fun Bundle?.getPrice() = this?.getString("price") ?: ""

        fun create(
            symbol: String,
            isBuy: Boolean,
            price: String,
            orderType: Routes.OrderEntry.OrderType,
            expirationType: String
        ): NavRoute {
            // Translates the shared order type to its margin enum before taking getName(); for
            // example, Limit is sent as the getName() of LIMIT.
            return route
                .fillParam("symbol", Uri.encode(symbol))
                .fillParam("isBuy", isBuy)
                .fillParam("price", price)
                .fillParam("orderType", orderType.toOrderEntryType().getName())
                .fillParam("expirationType", expirationType)
                .let(::NavRoute)
        }

        /**
         * The when has no else and is used as an expression, so it must cover every OrderType
         * value; a new order type will not compile until it is mapped here.
         */
        fun Routes.OrderEntry.OrderType.toOrderEntryType(): OrderEntryTypeEnum =
            when(this) {
                Routes.OrderEntry.OrderType.Market -> OrderEntryTypeEnum.MARKET
                Routes.OrderEntry.OrderType.Limit -> OrderEntryTypeEnum.LIMIT
                Routes.OrderEntry.OrderType.Stop -> OrderEntryTypeEnum.STOP
                Routes.OrderEntry.OrderType.Oco -> OrderEntryTypeEnum.OCO
            }
    }

    // Mirrors MarginOrderRoute under the cash path and differs only in the orderType default and
    // the enum mapping.
    object CashOrderRoute : NavRoute(
        "order/create/cash?symbol={symbol}&isBuy={isBuy}&price={price}&orderType={orderType}&expirationType={expirationType}",
        *arrayOf(
            NavRoute.typedArg("symbol", NavType.StringType),
            NavRoute.typedArg("isBuy", NavType.BoolType),
            NavRoute.typedArg("price", NavType.StringType),
            NavRoute.typedArg("orderType", NavType.StringType),
            NavRoute.typedArg("expirationType", NavType.StringType)
        )
    ) {
        fun Bundle?.getExpirationType() = this?.getString("expirationType") ?: "GTC"
        /**
         * Defaults to CASH_MARKET, which matches the cash mapping of Market.
         */
        fun Bundle?.getOrderType() = this?.getString("orderType") ?: "CASH_MARKET"
        fun Bundle?.getSymbol() = requireNotNull(this?.getString("symbol"))
        fun Bundle?.isBuy() = this?.getBoolean("isBuy") ?: false
        fun Bundle?.getPrice() = this?.getString("price") ?: ""

        fun create(
            symbol: String,
            isBuy: Boolean,
            price: String,
            orderType: Routes.OrderEntry.OrderType,
            expirationType: String
        ): NavRoute {
            return route
                .fillParam("symbol", Uri.encode(symbol))
                .fillParam("isBuy", isBuy)
                .fillParam("price", price)
                .fillParam("orderType", orderType.toOrderEntryType().getName())
                .fillParam("expirationType", expirationType)
                .let(::NavRoute)
        }

        /**
         * Market, Limit and Stop map to CASH_ variants, but Oco maps to the same OCO value that
         * the margin route uses.
         */
        fun Routes.OrderEntry.OrderType.toOrderEntryType(): OrderEntryTypeEnum =
            when(this) {
                Routes.OrderEntry.OrderType.Market -> OrderEntryTypeEnum.CASH_MARKET
                Routes.OrderEntry.OrderType.Limit -> OrderEntryTypeEnum.CASH_LIMIT
                Routes.OrderEntry.OrderType.Stop -> OrderEntryTypeEnum.CASH_STOP
                Routes.OrderEntry.OrderType.Oco -> OrderEntryTypeEnum.OCO
            }
    }
}
