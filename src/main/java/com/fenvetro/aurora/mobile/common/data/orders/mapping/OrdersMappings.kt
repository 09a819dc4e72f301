/*
 * Defines three converters that turn the platform's order response into domain orders. Each one
 * wraps a typed mapping lambda in a TypeConverter whose kFrom and kTo name the types it handles.
 * For each element, the list converter asks the MappingScope, via resolveCall, for an OrderTO to
 * Order conversion. The order converter asks it the same way for an OrderStatusEnum to
 * Order.Status conversion. These converters therefore work together only when the scope can
 * resolve those pairs.
 */
package com.fenvetro.aurora.mobile.common.data.orders.mapping

import core.ParamEntry as MappingParameter
import app.ui.MappingScope
import app.ui.TypeConverter as TypeConverterI
import com.fenvetro.aurora.mobile.model.order.Order
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO
import com.fenvetro.mobile.dxplatform.api.order.OrderStatusEnum
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import kotlin.reflect.KClass

fun orderListMapping(): TypeConverterI {
    val mapping: MappingScope.(OrderResponseTO) -> List<Order> = { response ->
        response.orders.map { order ->
            resolveCall(order, OrderTO::class, Order::class, emptyArray<MappingParameter>().toList()) as Order
        }
    }
    return object : TypeConverterI {
        /**
         * The cast throws ClassCastException when from is not an OrderResponseTO, so callers must
         * pass the kFrom type.
         */
        override fun convert(scope: MappingScope, from: Any): Any = scope.mapping(from as OrderResponseTO)

        /**
         * kTo is the raw List class, so the element type is not recorded. OrdersRepoImpl looks the
         * converter up with the same List::class key.
         */
        override val kTo: KClass<*> get() = List::class

        override val kFrom: KClass<*> get() = OrderResponseTO::class

        override fun toString(): String = "Mapping(kFrom=${OrderResponseTO::class}, kTo=${List::class})"
    }
}

fun orderMapping(): TypeConverterI {
    // Builds an Order with positional arguments. An empty description becomes null, so "" maps to
    // null while "limit" is kept. accountId takes the id of the order's account key.
    val mapping: MappingScope.(OrderTO) -> Order = { order ->
        Order(
            order.orderId,
            order.description.takeIf(String::isNotEmpty),
            order.isFinal(),
            resolveCall(
                order.status,
                OrderStatusEnum::class,
                Order.Status::class,
                emptyArray<MappingParameter>().toList()
            ) as Order.Status,
            accountId = order.accountKey.id
        )
    }
    return object : TypeConverterI {
        override fun convert(scope: MappingScope, from: Any): Any = scope.mapping(from as OrderTO)

        override val kTo: KClass<*> get() = Order::class

        override val kFrom: KClass<*> get() = OrderTO::class

        override fun toString(): String = "Mapping(kFrom=${OrderTO::class}, kTo=${Order::class})"
    }
}

fun orderStatusMapping(): TypeConverterI {
    val mapping: MappingScope.(OrderStatusEnum) -> Order.Status = { status ->
        when (status) {
            OrderStatusEnum.SENDING -> Order.Status.SENDING
            OrderStatusEnum.PENDING -> Order.Status.PENDING
            OrderStatusEnum.WORKING -> Order.Status.WORKING
            OrderStatusEnum.CANCELING -> Order.Status.CANCELING
            OrderStatusEnum.CANCELED -> Order.Status.CANCELED
            OrderStatusEnum.FILLED -> Order.Status.FILLED
            OrderStatusEnum.REJECTED -> Order.Status.REJECTED
            OrderStatusEnum.EXPIRED -> Order.Status.EXPIRED
            OrderStatusEnum.EXECUTING -> Order.Status.EXECUTING
            else -> Order.Status.UNDEFINED
        }
    }
    return object : TypeConverterI {
        override fun convert(scope: MappingScope, from: Any): Any = scope.mapping(from as OrderStatusEnum)

        override val kTo: KClass<*> get() = Order.Status::class

        override val kFrom: KClass<*> get() = OrderStatusEnum::class

        override fun toString(): String = "Mapping(kFrom=${OrderStatusEnum::class}, kTo=${Order.Status::class})"
    }
}
