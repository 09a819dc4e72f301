package com.fenvetro.aurora.mobile.common.data.instrument.mappings

import app.ui.TypeResolver
import com.fenvetro.aurora.mobile.model.instrument.TradingSessions
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.TimeRangeTO

object TimeRangeFunction : Function2<TypeResolver, TimeRangeTO, TradingSessions.TimeRange> {
    override fun invoke(scope: TypeResolver, range: TimeRangeTO): TradingSessions.TimeRange = with(scope) {
        // Start and end stay milliseconds from the start of the day. Nothing here checks that start
        // comes before end.
        return TradingSessions.TimeRange(
            start = range.start,
            end = range.end,
        )
    }
}
