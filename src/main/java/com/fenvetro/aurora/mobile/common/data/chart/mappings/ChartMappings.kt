/*
 * Two TypeConverter factories, each keyed by its kFrom and kTo class pair so a mapping registry
 * can look it up. One turns the model Period enum into the platform's aggregation-period enum. The
 * other unpacks a column-based ChartTO into a list of TimedItem bars. Each call returns a new
 * anonymous converter. convert casts its untyped input to the kFrom type and ignores scope, so
 * passing any other type throws ClassCastException.
 */
package com.fenvetro.aurora.mobile.common.data.chart.mappings

import com.fenvetro.aurora.mobile.model.chart.Period
import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum
import com.fenvetro.mobile.dxplatform.api.chart.ChartTO
import app.ui.MappingScope
import app.ui.TimedItem
import app.ui.TypeConverter
import core.scale
import kotlin.reflect.KClass

fun chartAggregationPeriodEnumMapping(): TypeConverter = object : TypeConverter {
    override fun convert(scope: MappingScope, from: Any): Any {
        val period = from as Period
        // Constants map one-to-one by name. Because the when is used as an expression it must
        // cover every Period value, so a new Period constant needs its own branch here.
        return when (period) {
            Period.MIN1 -> ChartAggregationPeriodEnum.MIN1
            Period.MIN5 -> ChartAggregationPeriodEnum.MIN5
            Period.MIN10 -> ChartAggregationPeriodEnum.MIN10
            Period.MIN15 -> ChartAggregationPeriodEnum.MIN15
            Period.MIN30 -> ChartAggregationPeriodEnum.MIN30
            Period.HOUR1 -> ChartAggregationPeriodEnum.HOUR1
            Period.HOUR2 -> ChartAggregationPeriodEnum.HOUR2
            Period.HOUR4 -> ChartAggregationPeriodEnum.HOUR4
            Period.HOUR6 -> ChartAggregationPeriodEnum.HOUR6
            Period.HOUR8 -> ChartAggregationPeriodEnum.HOUR8
            Period.DAY -> ChartAggregationPeriodEnum.DAY
            Period.WEEK -> ChartAggregationPeriodEnum.WEEK
            Period.MONTH -> ChartAggregationPeriodEnum.MONTH
            Period.YEAR -> ChartAggregationPeriodEnum.YEAR
        }
    }

    override val kTo: KClass<*>
        get() = ChartAggregationPeriodEnum::class

    override val kFrom: KClass<*>
        get() = Period::class

    // The text names the same class pair that kFrom and kTo report.
    override fun toString(): String =
        "Mapping(kFrom=${Period::class}, kTo=${ChartAggregationPeriodEnum::class})"
}

fun chartBarsMapping(): TypeConverter = object : TypeConverter {
    override fun convert(scope: MappingScope, from: Any): Any {
        val chart = from as ChartTO
        // Builds one TimedItem for each index from 0 until getSize(), reading that same index from
        // every column. A size of zero gives an empty list, and each column must hold at least
        // getSize() entries.
        return (0 until chart.getSize()).map {
            // The timestamp is copied unchanged, while the open, high, low, close and volume
            // values each pass through scale().
            TimedItem(
                timestamp = chart.getTimestamps().getLong(it),
                open = chart.getOpen().getLong(it).scale(),
                high = chart.getHigh().getLong(it).scale(),
                low = chart.getLow().getLong(it).scale(),
                close = chart.getClose().getLong(it).scale(),
                volume = chart.getVolume().getLong(it).scale()
            )
        }
    }

    // Only the raw List class is reported, since the TimedItem element type is erased, so a lookup
    // can match only on List.
    override val kTo: KClass<*>
        get() = List::class

    override val kFrom: KClass<*>
        get() = ChartTO::class

    override fun toString(): String =
        "Mapping(kFrom=${ChartTO::class}, kTo=${List::class})"
}
