/*
 * Converts between chart periods and Resolution values and maps domain bars and instruments into
 * chart library types. toTradingViewInstrument derives the price scale as a power of ten from the
 * decimal places. It scales the tick size by that price scale and turns trading sessions into one
 * session string through the private time and weekday helpers.
 */
package com.fenvetro.aurora.mobile.common.feature.tradingview.mappings

import app.ui.AdvancedChartBar
import app.ui.DecimalValue
import app.ui.TimedItem
import com.fenvetro.aurora.mobile.common.tradingview.LibrarySymbolInfo
import com.fenvetro.aurora.mobile.common.tradingview.Resolution
import com.fenvetro.aurora.mobile.common.tradingview.SeriesFormat
import com.fenvetro.aurora.mobile.common.tradingview.Timezone
import com.fenvetro.aurora.mobile.common.tradingview.VisiblePlotsSet
import com.fenvetro.aurora.mobile.model.chart.Period
import com.fenvetro.aurora.mobile.model.instrument.Instrument
import com.fenvetro.aurora.mobile.model.instrument.TradingSessions
import java.math.BigDecimal

/**
 * Linear search for the Period whose resolution compares equal; a Resolution with no matching
 * entry, such as 3 minutes, runs off the loop and throws.
 */
fun Resolution.toPeriod(): Period {
    for (period in Period.entries) {
        if (period.getResolution().compareTo(this) == 0) return period
    }
    throw NoSuchElementException("Collection contains no element matching the predicate.")
}

/**
 * Inverse of toPeriod; this when has no else branch, so a new Period entry must get a mapping here
 * before the code compiles.
 */
fun Period.getResolution() = when (this) {
    Period.MIN1 -> Resolution(1, Resolution.Units.MINUTES)
    Period.MIN5 -> Resolution(5, Resolution.Units.MINUTES)
    Period.MIN10 -> Resolution(10, Resolution.Units.MINUTES)
    Period.MIN15 -> Resolution(15, Resolution.Units.MINUTES)
    Period.MIN30 -> Resolution(30, Resolution.Units.MINUTES)
    Period.HOUR1 -> Resolution(1, Resolution.Units.HOURS)
    Period.HOUR2 -> Resolution(2, Resolution.Units.HOURS)
    Period.HOUR4 -> Resolution(4, Resolution.Units.HOURS)
    Period.HOUR6 -> Resolution(6, Resolution.Units.HOURS)
    Period.HOUR8 -> Resolution(8, Resolution.Units.HOURS)
    Period.DAY -> Resolution(1, Resolution.Units.DAYS)
    Period.WEEK -> Resolution(1, Resolution.Units.WEEKS)
    Period.MONTH -> Resolution(1, Resolution.Units.MONTHS)
    Period.YEAR -> Resolution(1, Resolution.Units.YEARS)
}

/**
 * Copies the bar fields one to one; the timestamp is passed through without any unit conversion.
 */
fun TimedItem.toInstrumentInfo() = AdvancedChartBar(
    time = this.timestamp,
    open = this.open,
    high = this.high,
    low = this.low,
    close = this.close,
    volume = this.volume
)

/** timestamp are expected to be in milliseconds. */
private fun Long.formatTime(): String {
    // Example: 34_200_000 ms gives 34200 s, 570 min, mins 30, hours 9, so the result is "0930";
    // hours are not wrapped at 24, so 90_000_000 ms gives "2500".
    val seconds = this / 1000
    val minutes = seconds / 60
    val mins = minutes % 60
    val hours = minutes / 60
    return "${hours / 10}${hours.rem(10)}" +
            "${mins / 10}${mins.rem(10)}"
}

/** Multiplies [baseValue] by this decimal value. */
private fun DecimalValue.normalizePrice(baseValue: Double): Double =
    (valueOrNull ?: BigDecimal.ZERO).multiply(BigDecimal.valueOf(baseValue)).toDouble()

/**
 * For example, 2 gives 100.0 and 0 gives 1.0.
 */
private fun Int.powerOfTen(): Double = Math.pow(10.0, this.toDouble())

/**
 * Days without ranges are dropped, the rest are ordered Sunday first, and each becomes "HHMM-HHMM"
 * ranges joined by commas plus ":" and the day number. Days are joined by "|", so a Monday session
 * from 09:30 to 17:00 becomes "0930-1700:2".
 */
private fun TradingSessions.format(): String {
    return this.days.filter { it.ranges.isNotEmpty() }
        .sortedBy { it.weekDay.toWeekDayNumber() }
        .joinToString("|") { day ->
            val ranges = day.ranges.joinToString(",") {
                "${it.start.formatTime()}-${it.end.formatTime()}"
            }

            "$ranges:${day.weekDay.toWeekDayNumber()}"
        }
}

// Week days are numbered from Sunday (1) to Saturday (7).
private fun TradingSessions.WeekDay.toWeekDayNumber(): Int = when (this) {
    TradingSessions.WeekDay.MONDAY -> 2
    TradingSessions.WeekDay.TUESDAY -> 3
    TradingSessions.WeekDay.WEDNESDAY -> 4
    TradingSessions.WeekDay.THURSDAY -> 5
    TradingSessions.WeekDay.FRIDAY -> 6
    TradingSessions.WeekDay.SATURDAY -> 7
    TradingSessions.WeekDay.SUNDAY -> 1
}

/**
 * Example: decimalPlaces 2 and tickSize 0.01 give pricescale 100.0 and minmov 1.0. The timezone is
 * fixed to UTC, so session times are read as UTC. The supported resolutions are the same fixed
 * list for every instrument.
 */
internal fun toTradingViewInstrument(instrument: Instrument): LibrarySymbolInfo {
    val pricescale = instrument.decimalPlaces.powerOfTen()
    return LibrarySymbolInfo(
        name = instrument.name,
        ticker = instrument.symbol,
        description = instrument.description,
        type = instrument.type.name,
        session = instrument.tradingSessions.format(),
        timezone = Timezone.UTC,
        exchange = "",
        listedExchange = "",
        format = SeriesFormat.PRICE,
        pricescale = pricescale,
        minmov = instrument.tickSize.normalizePrice(pricescale),
        fractional = false,
        volumePrecision = 1,
        hasIntraday = true,
        hasDaily = true,
        supportedResolutions = listOf(
            Resolution(1, Resolution.Units.MINUTES),
            Resolution(5, Resolution.Units.MINUTES),
            Resolution(15, Resolution.Units.MINUTES),
            Resolution(30, Resolution.Units.MINUTES),
            Resolution(60, Resolution.Units.MINUTES),
            Resolution(120, Resolution.Units.MINUTES),
            Resolution(240, Resolution.Units.MINUTES),
            Resolution(1, Resolution.Units.DAYS),
            Resolution(1, Resolution.Units.WEEKS),
            Resolution(1, Resolution.Units.MONTHS)
        ),
        hasEmptyBars = true,
        visiblePlotsSet = VisiblePlotsSet.OHLCV
    )
}
