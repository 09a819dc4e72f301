/*
 * Orders resolutions by their length in seconds, which is value times the unit's seconds. A month
 * counts as 30 days and a year as 360 days.
 */
package com.fenvetro.aurora.mobile.common.tradingview

import app.ui.ResolutionSerializer
import kotlinx.serialization.Serializable

/**
 * A chart resolution as the charting library names it: a count of [units]. Two resolutions
 * compare by their length, so 60 minutes equals one hour.
 */
@Serializable(with = ResolutionSerializer::class)
data class Resolution(val value: Int, val units: Units) : Comparable<Resolution> {

    enum class Units(internal val seconds: Long) {
        TICKS(0), SECONDS(1), MINUTES(60), HOURS(3_600), DAYS(86_400), WEEKS(604_800),
        MONTHS(2_592_000), YEARS(31_104_000),
    }

    /**
     * 60 MINUTES and 1 HOURS both give 3,600, so compareTo returns 0. Any count of TICKS gives 0
     * and compares equal to any other tick count.
     */
    override fun compareTo(other: Resolution): Int =
        (value * units.seconds).compareTo(other.value * other.units.seconds)
}
