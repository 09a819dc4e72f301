/*
 * Models what the chart's type and period selectors offer and show as chosen. Each selector option
 * is an object holding the chart values it stands for. Each companion's of maps a chart value back
 * to an option. The mapping back can lose detail: types other than bar and candle come back as
 * Line, and an aggregation that no option has comes back as a null period, which is why
 * ChartSettings.period is nullable.
 */
package app.ui

import com.fenvetro.dxmarket.client.model.chart.ChartMetrics
import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum
import com.fenvetro.mobile.dxplatform.api.chart.ChartRangeEnum

/** What the chart type and period selectors show as chosen. */
data class ChartSettings(val period: ChartPeriod?, val candleType: CandleType)

/** The chart types the selector offers, each drawn as one of the chart's types. */
sealed class CandleType(val chartType: ChartMetrics.ChartType) {
    object Bar : CandleType(ChartMetrics.ChartType.TYPE_BAR)
    object Candle : CandleType(ChartMetrics.ChartType.TYPE_CANDLE)
    object Line : CandleType(ChartMetrics.ChartType.TYPE_LINE)

    companion object {
        /** The area types show as the line. */
        fun of(type: ChartMetrics.ChartType): CandleType = when (type) {
            // So of(type).chartType equals type only for bar, candle and line; any other type
            // comes back as TYPE_LINE.
            ChartMetrics.ChartType.TYPE_BAR -> Bar
            ChartMetrics.ChartType.TYPE_CANDLE -> Candle
            else -> Line
        }
    }
}

/** The periods the selector offers: the bars' aggregation with the range of bars asked for it. */
sealed class ChartPeriod(val aggregation: ChartAggregationPeriodEnum, val range: ChartRangeEnum) {
    object Minute1 : ChartPeriod(ChartAggregationPeriodEnum.MIN1, ChartRangeEnum.DAY1)
    object Minute5 : ChartPeriod(ChartAggregationPeriodEnum.MIN5, ChartRangeEnum.DAY3)
    object Minute15 : ChartPeriod(ChartAggregationPeriodEnum.MIN15, ChartRangeEnum.DAY5)
    object Minute30 : ChartPeriod(ChartAggregationPeriodEnum.MIN30, ChartRangeEnum.DAY10)
    object Hour1 : ChartPeriod(ChartAggregationPeriodEnum.HOUR1, ChartRangeEnum.DAY10)
    object Hour4 : ChartPeriod(ChartAggregationPeriodEnum.HOUR4, ChartRangeEnum.MONTH1)
    object Day1 : ChartPeriod(ChartAggregationPeriodEnum.DAY, ChartRangeEnum.MONTH3)
    object Week1 : ChartPeriod(ChartAggregationPeriodEnum.WEEK, ChartRangeEnum.YEAR1)
    object Month1 : ChartPeriod(ChartAggregationPeriodEnum.MONTH, ChartRangeEnum.YEAR5)

    companion object {
        /**
         * Built on first read, listing MIN1 through MONTH once each, so of has at most one match;
         * for example, of(HOUR1) gives Hour1 with range DAY10.
         */
        val all by lazy { listOf(Minute1, Minute5, Minute15, Minute30, Hour1, Hour4, Day1, Week1, Month1) }

        /** The offered period of [aggregation], or null when the chart shows one the selector doesn't offer. */
        fun of(aggregation: ChartAggregationPeriodEnum): ChartPeriod? = all.firstOrNull { it.aggregation == aggregation }
    }
}
