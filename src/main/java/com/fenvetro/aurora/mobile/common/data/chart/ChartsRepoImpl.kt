/*
 * Turns a flow of bar requests into a flow of bar series. Each request becomes a symbol details
 * query with a chosen range and aggregation, and the queries are sent through
 * instrumentsApi.details() via requestsToFlow. Each reply is converted into bars sorted by time.
 * The companion holds pure lookup tables: period to default and maximum range, elapsed time to
 * range, range to milliseconds, aggregation back to period, and an ordering for comparing ranges.
 * The injected clock supplies "now" both when a request is built and when its reply is mapped.
 */
package com.fenvetro.aurora.mobile.common.data.chart

import app.ui.BarSeries
import app.ui.InstrumentsApi
import app.ui.MapperRegistry
import app.ui.TimedItem
import com.fenvetro.aurora.mobile.model.chart.Period
import com.fenvetro.aurora.mobile.pipes.coroutines.requestsToFlow
import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum
import com.fenvetro.mobile.dxplatform.api.chart.ChartRangeEnum
import com.fenvetro.mobile.dxplatform.api.chart.ChartTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsParamsTO
import com.fenvetro.pipestone.api.util.ListTO
import java.time.Clock
import java.util.Comparator
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * The clock defaults to the system UTC clock; its millis() is the only source of the current time
 * in this class.
 */
class ChartsRepoImpl(
    private val instrumentsApi: InstrumentsApi,
    private val mapper: MapperRegistry,
    private val clock: Clock = Clock.systemUTC()
) : BarsFlowTransformer {
    companion object {
        // Ranges ordered from the shortest to the longest; used to compare ranges
        private val orderedRanges = listOf(
            ChartRangeEnum.MIN5, ChartRangeEnum.MIN30, ChartRangeEnum.HOUR1, ChartRangeEnum.TODAY,
            ChartRangeEnum.DAY1, ChartRangeEnum.DAY3, ChartRangeEnum.DAY5, ChartRangeEnum.WEEK1,
            ChartRangeEnum.DAY10, ChartRangeEnum.DAY15, ChartRangeEnum.DAY30, ChartRangeEnum.MONTH1,
            ChartRangeEnum.DAY55, ChartRangeEnum.DAY80, ChartRangeEnum.DAY90, ChartRangeEnum.MONTH3,
            ChartRangeEnum.DAY160, ChartRangeEnum.DAY180, ChartRangeEnum.YEAR_TO_DATE, ChartRangeEnum.YEAR1,
            ChartRangeEnum.YEAR2, ChartRangeEnum.YEAR4, ChartRangeEnum.YEAR5, ChartRangeEnum.YEAR6,
            ChartRangeEnum.YEAR8, ChartRangeEnum.YEAR30, ChartRangeEnum.YEAR40, ChartRangeEnum.YEAR170,
            ChartRangeEnum.ALL
        )

        /**
         * Months count as 30 days and years as 365 days, so DAY5 gives 432,000,000 ms. ALL and any
         * range without its own branch, such as TODAY or YEAR_TO_DATE, give 0. In transform that
         * makes rangeStart equal to now, so the series start falls back to the first bar's time.
         */
        private fun ChartRangeEnum.toDurationMillis(): Long {
            val duration = when (this) {
                ChartRangeEnum.ALL -> 0.milliseconds
                ChartRangeEnum.MIN5 -> 5.minutes
                ChartRangeEnum.MIN30 -> 30.minutes
                ChartRangeEnum.HOUR1 -> 60.minutes
                ChartRangeEnum.DAY1 -> 1.days
                ChartRangeEnum.DAY3 -> 3.days
                ChartRangeEnum.DAY5 -> 5.days
                ChartRangeEnum.DAY10 -> 10.days
                ChartRangeEnum.DAY15 -> 15.days
                ChartRangeEnum.DAY30 -> 30.days
                ChartRangeEnum.DAY55 -> 55.days
                ChartRangeEnum.DAY160 -> 160.days
                ChartRangeEnum.DAY80 -> 80.days
                ChartRangeEnum.DAY90 -> 90.days
                ChartRangeEnum.WEEK1 -> 7.days
                ChartRangeEnum.MONTH1 -> 30.days
                ChartRangeEnum.MONTH3 -> 90.days
                ChartRangeEnum.DAY180 -> 180.days
                ChartRangeEnum.YEAR1 -> 365.days
                ChartRangeEnum.YEAR2 -> 365.days * 2
                ChartRangeEnum.YEAR4 -> 365.days * 4
                ChartRangeEnum.YEAR5 -> 365.days * 5
                ChartRangeEnum.YEAR6 -> 365.days * 6
                ChartRangeEnum.YEAR8 -> 365.days * 8
                ChartRangeEnum.YEAR30 -> 365.days * 30
                ChartRangeEnum.YEAR40 -> 365.days * 40
                ChartRangeEnum.YEAR170 -> 365.days * 170
                else -> 0.milliseconds
            }
            return duration.inWholeMilliseconds
        }

        /**
         * Compares positions in orderedRanges, so a positive result means this range is longer. A
         * range absent from the list gets index -1 and ranks below MIN5.
         */
        private fun ChartRangeEnum.compareRangeIndex(other: ChartRangeEnum): Int {
            return orderedRanges.indexOf(this).compareTo(orderedRanges.indexOf(other))
        }

        /**
         * Default range requested when the caller gives no start time, for example HOUR2 gives
         * DAY15. Each default is at or below maxRangeForPeriod for the same period, and HOUR4 to
         * HOUR8 default exactly to their maximum.
         */
        private fun rangeForPeriod(period: Period): ChartRangeEnum {
            return when (period) {
                Period.MIN1 -> ChartRangeEnum.DAY5
                Period.MIN5 -> ChartRangeEnum.DAY5
                Period.MIN10 -> ChartRangeEnum.DAY5
                Period.MIN15 -> ChartRangeEnum.DAY5
                Period.MIN30 -> ChartRangeEnum.DAY5
                Period.HOUR1 -> ChartRangeEnum.DAY5
                Period.HOUR2 -> ChartRangeEnum.DAY15
                Period.HOUR4 -> ChartRangeEnum.DAY30
                Period.HOUR6 -> ChartRangeEnum.DAY30
                Period.HOUR8 -> ChartRangeEnum.DAY30
                Period.DAY -> ChartRangeEnum.MONTH3
                Period.WEEK -> ChartRangeEnum.YEAR1
                Period.MONTH -> ChartRangeEnum.YEAR5
                Period.YEAR -> ChartRangeEnum.YEAR40
            }
        }

        /**
         * Upper bound on the range for a period. buildDetailsParams caps requests to it, and
         * transform marks a series as reaching it once the requested range is at least this long.
         */
        private fun maxRangeForPeriod(period: Period): ChartRangeEnum {
            return when (period) {
                Period.MIN1 -> ChartRangeEnum.DAY15
                Period.MIN5 -> ChartRangeEnum.DAY15
                Period.MIN10 -> ChartRangeEnum.DAY15
                Period.MIN15 -> ChartRangeEnum.DAY15
                Period.MIN30 -> ChartRangeEnum.DAY15
                Period.HOUR1 -> ChartRangeEnum.DAY30
                Period.HOUR2 -> ChartRangeEnum.DAY30
                Period.HOUR4 -> ChartRangeEnum.DAY30
                Period.HOUR6 -> ChartRangeEnum.DAY30
                Period.HOUR8 -> ChartRangeEnum.DAY30
                Period.DAY -> ChartRangeEnum.YEAR1
                Period.WEEK -> ChartRangeEnum.YEAR30
                Period.MONTH -> ChartRangeEnum.YEAR30
                Period.YEAR -> ChartRangeEnum.YEAR170
            }
        }

        /**
         * Picks the first range whose bound is strictly greater than the elapsed time. For
         * example, 12 days gives DAY15, and exactly 5 days gives WEEK1. A negative value, from a
         * start time in the future, gives MIN5, and 40 years or more gives YEAR170.
         */
        private fun rangeForDuration(millis: Long): ChartRangeEnum {
            val duration = millis.milliseconds
            return when {
                duration < 5.minutes -> ChartRangeEnum.MIN5
                duration < 30.minutes -> ChartRangeEnum.MIN30
                duration < 1.hours -> ChartRangeEnum.HOUR1
                duration < 1.days -> ChartRangeEnum.DAY1
                duration < 3.days -> ChartRangeEnum.DAY3
                duration < 5.days -> ChartRangeEnum.DAY5
                duration < 7.days -> ChartRangeEnum.WEEK1
                duration < 10.days -> ChartRangeEnum.DAY10
                duration < 15.days -> ChartRangeEnum.DAY15
                duration < 30.days -> ChartRangeEnum.DAY30
                duration < 55.days -> ChartRangeEnum.DAY55
                duration < 80.days -> ChartRangeEnum.DAY80
                duration < 90.days -> ChartRangeEnum.DAY90
                duration < 160.days -> ChartRangeEnum.DAY160
                duration < 180.days -> ChartRangeEnum.DAY180
                duration < 365.days -> ChartRangeEnum.YEAR1
                duration < (365).days * 2 -> ChartRangeEnum.YEAR2
                duration < (365).days * 4 -> ChartRangeEnum.YEAR4
                duration < (365).days * 5 -> ChartRangeEnum.YEAR5
                duration < (365).days * 6 -> ChartRangeEnum.YEAR6
                duration < (365).days * 8 -> ChartRangeEnum.YEAR8
                duration < (365).days * 30 -> ChartRangeEnum.YEAR30
                duration < (365).days * 40 -> ChartRangeEnum.YEAR40
                else -> ChartRangeEnum.YEAR170
            }
        }

        /**
         * Reverses the Period to aggregation mapping for replies. UNDEFINED or any other unlisted
         * value throws IllegalStateException, which fails the mapping step in transform.
         */
        private fun ChartAggregationPeriodEnum.periodForAggregation(): Period {
            return when (this) {
                ChartAggregationPeriodEnum.MIN1 -> Period.MIN1
                ChartAggregationPeriodEnum.MIN5 -> Period.MIN5
                ChartAggregationPeriodEnum.MIN10 -> Period.MIN10
                ChartAggregationPeriodEnum.MIN15 -> Period.MIN15
                ChartAggregationPeriodEnum.MIN30 -> Period.MIN30
                ChartAggregationPeriodEnum.HOUR1 -> Period.HOUR1
                ChartAggregationPeriodEnum.HOUR2 -> Period.HOUR2
                ChartAggregationPeriodEnum.HOUR4 -> Period.HOUR4
                ChartAggregationPeriodEnum.HOUR6 -> Period.HOUR6
                ChartAggregationPeriodEnum.HOUR8 -> Period.HOUR8
                ChartAggregationPeriodEnum.DAY -> Period.DAY
                ChartAggregationPeriodEnum.WEEK -> Period.WEEK
                ChartAggregationPeriodEnum.MONTH -> Period.MONTH
                ChartAggregationPeriodEnum.YEAR -> Period.YEAR
                ChartAggregationPeriodEnum.UNDEFINED -> error("Unsupported period")
                else -> error("Unsupported period")
            }
        }
    }

    override fun transform(params: Flow<BarsFlowTransformer.BarsParams>): Flow<BarSeries> {
        val details = instrumentsApi.details()

        // The distinctUntilChanged predicate returns true to drop the new request. It drops one
        // when the symbol and aggregation match the last passed request and that request's range
        // is at least as long. For example, DAY30 followed by DAY15 for the same symbol is
        // dropped, while DAY15 followed by DAY30 is sent.
        val results = details
            .requestsToFlow(
                params
                    .map { buildDetailsParams(it) }
                    // A new request is skipped while the previous one already covers its range
                    .distinctUntilChanged { old, new ->
                        old.symbol == new.symbol &&
                                old.aggregation == new.aggregation &&
                                old.range.compareRangeIndex(new.range) >= 0
                    }
            )

        // Replies whose chart has no bars are filtered out, so an empty series is never emitted.
        return results
            .map { it to it.chartDetails.chart }
            .filter { (_, chart) -> chart.barsCount > 0 }
            .map { (details, chart) ->
                val now = clock.millis()
                // The chart converter is looked up on every reply. Its List result is cast to
                // Iterable<TimedItem> before sorting.
                val barsMapping = mapper.find(mapper.mappings, ChartTO::class, List::class)
                // Bars are sorted ascending by time, so firstOrNull below yields the earliest bar.
                val bars = (barsMapping.convert(mapper.MappingParams(ArrayList<Any>(0).toMutableList()), chart) as Iterable<TimedItem>)
                    .sortedWith(TimeComparator())
                // For example, with a DAY5 range the window starts 432,000,000 ms before now.
                val rangeStart = now - details.range.toDurationMillis()
                val period = details.aggregation.periodForAggregation()

                // The start is the earlier of the range start and the first bar's time, or now
                // when there are no bars. The last flag is true once the range has reached the
                // period's maximum, for example a DAY aggregation with a YEAR1 range.
                BarSeries(
                    period,
                    bars,
                    minOf(rangeStart, bars.firstOrNull()?.time ?: now),
                    details.range.compareRangeIndex(maxRangeForPeriod(period)) >= 0
                )
            }
    }

    /**
     * Builds the details request for the given bar parameters
     */
    private fun buildDetailsParams(params: BarsFlowTransformer.BarsParams): SymbolDetailsParamsTO {
        // An explicit start time wins: the elapsed time since fromMillis picks the range, and
        // without it the period's default is used.
        val range = if (params.fromMillis != null) {
            rangeForDuration(clock.millis() - params.fromMillis)
        } else {
            rangeForPeriod(params.period)
        }.let {
            // Caps the range at the period's maximum. For example, MIN1 with fromMillis 20 days
            // ago gives DAY30, which is cut back to DAY15.
            if (it.compareRangeIndex(maxRangeForPeriod(params.period)) > 0) {
                maxRangeForPeriod(params.period)
            } else it
        }

        val result = SymbolDetailsParamsTO()
        result.setSymbol(params.symbol)
        // The Period to aggregation converter comes from the registry, and its result is cast to
        // ChartAggregationPeriodEnum. periodForAggregation maps the value back when the reply
        // arrives.
        val aggregationMapping = mapper.find(mapper.mappings, Period::class, ChartAggregationPeriodEnum::class)
        result.setAggregation(
            aggregationMapping.convert(mapper.MappingParams(ArrayList<Any>(0).toMutableList()), params.period) as ChartAggregationPeriodEnum
        )
        result.setRange(range)
        // Requests are sent with an empty indicator list and a NaN price increment.
        result.setIndicators(ListTO<Any>())
        result.setPriceIncrement(Double.NaN)

        return result
    }

    /**
     * Orders items by time ascending. Because sortedWith is stable, bars with equal times keep the
     * order the converter produced.
     */
    private class TimeComparator : Comparator<TimedItem> {
        override fun compare(o1: TimedItem, o2: TimedItem): Int =
            o1.time.compareTo(o2.time)
    }
}
