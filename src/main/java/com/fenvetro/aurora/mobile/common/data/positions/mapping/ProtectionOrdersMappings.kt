package com.fenvetro.aurora.mobile.common.data.positions.mapping

import app.ui.Mapping
import app.ui.ProtectionOrder
import app.ui.TypeConverter
import com.fenvetro.mobile.dxplatform.api.order.ProtectionOrderTO
import shared.of

/**
 * The protection order's orderId becomes id; price goes through `of` like position prices.
 */
fun protectionOrderMapping(): TypeConverter = Mapping<ProtectionOrderTO, ProtectionOrder> {
    ProtectionOrder(
        id = it.orderId,
        price = it.price.of(),
    )
}
