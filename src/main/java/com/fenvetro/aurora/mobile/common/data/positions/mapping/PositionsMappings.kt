/*
 * Converts position transfer objects into PositionSummary values. One converter handles a single
 * position and another a whole response. Each hands nested values to mapTo, so instruments,
 * protection orders and list elements go through their own registered converters, while numeric
 * fields pass through `of`.
 */
package com.fenvetro.aurora.mobile.common.data.positions.mapping

import app.ui.Mapping
import app.ui.PositionSummary
import app.ui.TypeConverter
import app.ui.mapTo
import com.fenvetro.mobile.dxplatform.api.order.ProtectionOrderTO
import shared.of
import com.fenvetro.mobile.dxplatform.api.position.PositionResponseTO
import com.fenvetro.mobile.dxplatform.api.position.PositionTO

fun positionMapping(): TypeConverter = Mapping<PositionTO, PositionSummary> {
    // orderId is filled from the position's id, which is separate from the code field.
    PositionSummary(
        code = it.code,
        instrument = mapTo(it.instrument),
        quantity = it.quantity.of(),
        price = it.price.of(),
        profit = it.profit.of(),
        value = it.value.of(),
        // The EMPTY sentinel means no protection order is set
        stopLoss = it.stopLoss.takeIf { it != ProtectionOrderTO.EMPTY }?.let { mapTo(it) },
        takeProfit = it.takeProfit.takeIf { it != ProtectionOrderTO.EMPTY }?.let { mapTo(it) },
        orderId = it.id,
    )
}

fun positionsListMapping(): TypeConverter = Mapping<PositionResponseTO, List<PositionSummary>> {
    // Positions keep their response order, and an empty positions list yields an empty list.
    it.positions.map { mapTo(it) }
}
