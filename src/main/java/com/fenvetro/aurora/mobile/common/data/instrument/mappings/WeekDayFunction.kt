/*
 * Maps a platform day number to a week day, counting Monday as 1 and Sunday as 7.
 */
package com.fenvetro.aurora.mobile.common.data.instrument.mappings

import app.ui.TypeResolver
import com.fenvetro.aurora.mobile.model.instrument.TradingSessions

object WeekDayFunction : Function2<TypeResolver, Int, TradingSessions.WeekDay> {
    override fun invoke(scope: TypeResolver, weekDay: Int): TradingSessions.WeekDay = with(scope) {
        // A number outside 1 to 7, such as 0 or 8, makes error throw an IllegalStateException, and
        // nothing here catches it.
        return when (weekDay) {
            1 -> TradingSessions.WeekDay.MONDAY
            2 -> TradingSessions.WeekDay.TUESDAY
            3 -> TradingSessions.WeekDay.WEDNESDAY
            4 -> TradingSessions.WeekDay.THURSDAY
            5 -> TradingSessions.WeekDay.FRIDAY
            6 -> TradingSessions.WeekDay.SATURDAY
            7 -> TradingSessions.WeekDay.SUNDAY
            else -> error("WeekDay $weekDay does not exist")
        }
    }
}
