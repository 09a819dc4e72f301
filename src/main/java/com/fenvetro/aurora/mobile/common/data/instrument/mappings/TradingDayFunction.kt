/*
 * Builds one trading day from the platform's day-of-week number and its time ranges, passing the
 * number to the resolver as an Int for a WeekDay and each range as a TimeRangeTO for a TimeRange.
 */
package com.fenvetro.aurora.mobile.common.data.instrument.mappings

import app.ui.TypeResolver
import com.fenvetro.aurora.mobile.model.instrument.TradingSessions
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.DayTradingHoursTO
import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.TimeRangeTO

object TradingDayFunction : Function2<TypeResolver, DayTradingHoursTO, TradingSessions.Day> {
    override fun invoke(scope: TypeResolver, day: DayTradingHoursTO): TradingSessions.Day = with(scope) {
        return TradingSessions.Day(
            weekDay = resolveCall(day.dayOfWeek, Int::class, TradingSessions.WeekDay::class, emptyList()) as TradingSessions.WeekDay,
            ranges = day.timeRanges.map {
                // The ranges keep their input order, and an empty timeRanges list gives a day with
                // no ranges.
                resolveCall(it, TimeRangeTO::class, TradingSessions.TimeRange::class, emptyList()) as TradingSessions.TimeRange
            },
        )
    }
}
