package app.ui

import java.time.DayOfWeek

/** A run of days, first to last (the same day for one day), that share the same trading sessions. */
data class DayOfWeekRange(val first: DayOfWeek, val last: DayOfWeek)
