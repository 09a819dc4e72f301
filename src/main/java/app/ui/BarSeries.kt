package app.ui

import com.fenvetro.aurora.mobile.model.chart.Period

/**
 * Chart bars of one period, oldest first. firstTime is where the loaded history starts;
 * reachedStart tells that no older bars can be had for this period.
 */
data class BarSeries(
    val period: Period,
    val items: List<TimedItem>,
    val firstTime: Long,
    val reachedStart: Boolean,
)
