/*
 * Exposes the user's orders as a Flow by turning the API call into a Flow and converting each
 * emitted OrderResponseTO into a list of domain orders. The conversion uses the converter the
 * mapper registry holds for OrderResponseTO to List.
 */
package com.fenvetro.aurora.mobile.common.data.orders

import app.ui.MapperRegistry
import core.ParamEntry as MappingParameter
import app.ui.OrdersApi
import app.ui.OrdersRepo
import com.fenvetro.aurora.mobile.model.order.Order
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OrdersRepoImpl(
    private val api: OrdersApi,
    private val mapper: MapperRegistry
) : OrdersRepo {

    override fun orders(): Flow<List<Order>> =
        api.orders().toFlow().map { response ->
            // Looks up the registered OrderResponseTO -> List converter and applies it without extra parameters
            val converter = mapper.find(mapper.mappings, OrderResponseTO::class, List::class)
            // The converter returns Any, so its result is cast to List<Order>. No mapping
            // parameters are passed.
            converter.convert(mapper.MappingParams(ArrayList<MappingParameter>(0).toList()), response) as List<Order>
        }
}
