/*
 * Copies an instrument transfer object into InstrumentInfo field by field: symbol is kept, name
 * becomes description and scale becomes precision.
 */
package com.fenvetro.aurora.mobile.common.data.positions.mapping

import app.ui.InstrumentInfo
import app.ui.Mapping
import app.ui.TypeConverter
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO

fun instrumentInfoMapping(): TypeConverter = Mapping<InstrumentTO, InstrumentInfo> {
    InstrumentInfo(
        symbol = it.symbol,
        description = it.name,
        precision = it.scale,
    )
}
