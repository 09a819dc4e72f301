/*
 * Week, day and range are nested value types; a day may list several ranges, and nothing here
 * sorts them or checks their bounds.
 */
package com.fenvetro.aurora.mobile.model.instrument

/** The weekly trading hours of an instrument. */
data class TradingSessions(val days: List<Day>) {

    /** The trading ranges of one day of the week. */
    data class Day(val weekDay: WeekDay, val ranges: List<TimeRange>)

    /** A range within a day, as milliseconds from its start. */
    data class TimeRange(val start: Long, val end: Long)

    enum class WeekDay { MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY }
}
