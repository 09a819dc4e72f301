/*
 * Converts chart settings between the platform API types and the app's chart model. Aggregation
 * period constants map to and from ChartPeriod singletons, chart types map to and from CandleType
 * singletons, and ChartParams becomes a ChartSettings pair. toCandleParams composes toCandleType
 * and toChartPeriod. Matching compares against each singleton or constant in a fixed order and
 * returns on the first hit. Unknown periods fall back to ChartPeriod.Other in one direction and to
 * a findByOrdinal(-1) lookup in the other, while an unmatched chart or candle type throws
 * NoWhenBranchMatchedException.
 */
package app.ui;

import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;
import com.fenvetro.dxmarket.client.model.chart.data.ChartParams;
import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChartMappingsKt2 {
    /**
     * Each branch uses Intrinsics.areEqual, a null-safe equality test, against one static
     * constant; a value equal to none of them maps to ChartPeriod.Other instead of failing.
     */
    public static final ChartPeriod toChartPeriod(ChartAggregationPeriodEnum chartAggregationPeriodEnum) {
        // A null receiver throws NullPointerException naming "<this>" before any comparison runs.
        Intrinsics.checkNotNullParameter(chartAggregationPeriodEnum, "<this>");
        // Example: MIN15 fails the AUTO, MIN1, MIN5 and MIN10 tests, matches the fifth, and
        // returns ChartPeriod.Min15.INSTANCE.
        if (Intrinsics.areEqual((Object) chartAggregationPeriodEnum, (Object) ChartAggregationPeriodEnum.AUTO)) {
            return ChartPeriod.Auto.INSTANCE;
        }
        if (Intrinsics.areEqual((Object) chartAggregationPeriodEnum, (Object) ChartAggregationPeriodEnum.MIN1)) {
            return ChartPeriod.Min1.INSTANCE;
        }
        if (Intrinsics.areEqual((Object) chartAggregationPeriodEnum, (Object) ChartAggregationPeriodEnum.MIN5)) {
            return ChartPeriod.Min5.INSTANCE;
        }
        if (Intrinsics.areEqual((Object) chartAggregationPeriodEnum, (Object) ChartAggregationPeriodEnum.MIN10)) {
            return ChartPeriod.Min10.INSTANCE;
        }
        if (Intrinsics.areEqual((Object) chartAggregationPeriodEnum, (Object) ChartAggregationPeriodEnum.MIN15)) {
            return ChartPeriod.Min15.INSTANCE;
        }
        if (Intrinsics.areEqual((Object) chartAggregationPeriodEnum, (Object) ChartAggregationPeriodEnum.MIN30)) {
            return ChartPeriod.Min30.INSTANCE;
        }
        if (Intrinsics.areEqual((Object) chartAggregationPeriodEnum, (Object) ChartAggregationPeriodEnum.HOUR1)) {
            return ChartPeriod.Hour1.INSTANCE;
        }
        if (Intrinsics.areEqual((Object) chartAggregationPeriodEnum, (Object) ChartAggregationPeriodEnum.HOUR2)) {
            return ChartPeriod.Hour2.INSTANCE;
        }
        if (Intrinsics.areEqual((Object) chartAggregationPeriodEnum, (Object) ChartAggregationPeriodEnum.HOUR4)) {
            return ChartPeriod.Hour4.INSTANCE;
        }
        if (Intrinsics.areEqual((Object) chartAggregationPeriodEnum, (Object) ChartAggregationPeriodEnum.HOUR6)) {
            return ChartPeriod.Hour6.INSTANCE;
        }
        if (Intrinsics.areEqual((Object) chartAggregationPeriodEnum, (Object) ChartAggregationPeriodEnum.HOUR8)) {
            return ChartPeriod.Hour8.INSTANCE;
        }
        if (Intrinsics.areEqual((Object) chartAggregationPeriodEnum, (Object) ChartAggregationPeriodEnum.DAY)) {
            return ChartPeriod.Day.INSTANCE;
        }
        if (Intrinsics.areEqual((Object) chartAggregationPeriodEnum, (Object) ChartAggregationPeriodEnum.WEEK)) {
            return ChartPeriod.Week.INSTANCE;
        }
        if (Intrinsics.areEqual((Object) chartAggregationPeriodEnum, (Object) ChartAggregationPeriodEnum.MONTH)) {
            return ChartPeriod.Month.INSTANCE;
        }
        if (Intrinsics.areEqual((Object) chartAggregationPeriodEnum, (Object) ChartAggregationPeriodEnum.YEAR)) {
            return ChartPeriod.Year.INSTANCE;
        }
        // Reached for any value equal to none of the fifteen listed constants, AUTO through YEAR.
        return ChartPeriod.Other.INSTANCE;
    }

    /**
     * Builds ChartSettings from the params' candle type and aggregation period. A null candle type
     * throws before anything is mapped. A null period throws after the candle type is mapped but
     * before the settings are built.
     */
    public static final ChartSettings toCandleParams(ChartParams chartParams) {
        Intrinsics.checkNotNullParameter(chartParams, "<this>");
        ChartMetrics.ChartType chartType = chartParams.getCandleType();
        Intrinsics.checkNotNullExpressionValue(chartType, "getCandleType(...)");
        // The candle type is mapped first, so an unsupported type throws before the period is even
        // read.
        CandleType candleType = toCandleType(chartType);
        ChartAggregationPeriodEnum period = chartParams.getPeriod();
        Intrinsics.checkNotNullExpressionValue(period, "getPeriod(...)");
        return new ChartSettings(candleType, toChartPeriod(period));
    }

    /**
     * Maps each of the five known chart types to its matching CandleType singleton.
     */
    public static final CandleType toCandleType(ChartMetrics.ChartType chartType) {
        Intrinsics.checkNotNullParameter(chartType, "<this>");
        // Switching on the value dereferences it, so the parameter check above is what reports a
        // null receiver by name.
        switch (chartType) {
            case TYPE_BAR:
                return CandleType.Bar.INSTANCE;
            case TYPE_CANDLE:
                return CandleType.Candle.INSTANCE;
            case TYPE_LINE:
                return CandleType.Line.INSTANCE;
            case TYPE_AREA:
                return CandleType.Area.INSTANCE;
            case TYPE_GRADIENT_AREA:
                return CandleType.GradientArea.INSTANCE;
            // Any other chart type throws NoWhenBranchMatchedException rather than returning a
            // default.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Reverses toCandleType for the five CandleType singletons, comparing with null-safe equality;
     * the test order differs from the forward switch.
     */
    public static final ChartMetrics.ChartType toChartType(CandleType candleType) {
        Intrinsics.checkNotNullParameter(candleType, "<this>");
        if (Intrinsics.areEqual(candleType, CandleType.Area.INSTANCE)) {
            return ChartMetrics.ChartType.TYPE_AREA;
        }
        if (Intrinsics.areEqual(candleType, CandleType.Bar.INSTANCE)) {
            return ChartMetrics.ChartType.TYPE_BAR;
        }
        if (Intrinsics.areEqual(candleType, CandleType.Candle.INSTANCE)) {
            return ChartMetrics.ChartType.TYPE_CANDLE;
        }
        if (Intrinsics.areEqual(candleType, CandleType.GradientArea.INSTANCE)) {
            return ChartMetrics.ChartType.TYPE_GRADIENT_AREA;
        }
        if (Intrinsics.areEqual(candleType, CandleType.Line.INSTANCE)) {
            return ChartMetrics.ChartType.TYPE_LINE;
        }
        // A CandleType equal to none of the five singletons throws instead of picking a chart
        // type.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Reverses toChartPeriod for the fifteen named periods, so a listed constant mapped forward
     * and back returns itself, for example MIN5 to Min5 and back to MIN5. ChartPeriod.Other, and
     * any other value, reaches the last branch instead.
     */
    public static final ChartAggregationPeriodEnum toAggregationPeriod(ChartPeriod chartPeriod) {
        Intrinsics.checkNotNullParameter(chartPeriod, "<this>");
        if (Intrinsics.areEqual(chartPeriod, ChartPeriod.Auto.INSTANCE)) {
            ChartAggregationPeriodEnum chartAggregationPeriodEnum = ChartAggregationPeriodEnum.AUTO;
            // The checkNotNullExpressionValue calls fail fast if a platform constant is null,
            // naming that constant in the message.
            Intrinsics.checkNotNullExpressionValue(chartAggregationPeriodEnum, "AUTO");
            return chartAggregationPeriodEnum;
        } else if (Intrinsics.areEqual(chartPeriod, ChartPeriod.Min1.INSTANCE)) {
            ChartAggregationPeriodEnum chartAggregationPeriodEnum2 = ChartAggregationPeriodEnum.MIN1;
            Intrinsics.checkNotNullExpressionValue(chartAggregationPeriodEnum2, "MIN1");
            return chartAggregationPeriodEnum2;
        } else if (Intrinsics.areEqual(chartPeriod, ChartPeriod.Min5.INSTANCE)) {
            ChartAggregationPeriodEnum chartAggregationPeriodEnum3 = ChartAggregationPeriodEnum.MIN5;
            Intrinsics.checkNotNullExpressionValue(chartAggregationPeriodEnum3, "MIN5");
            return chartAggregationPeriodEnum3;
        } else if (Intrinsics.areEqual(chartPeriod, ChartPeriod.Min10.INSTANCE)) {
            ChartAggregationPeriodEnum chartAggregationPeriodEnum4 = ChartAggregationPeriodEnum.MIN10;
            Intrinsics.checkNotNullExpressionValue(chartAggregationPeriodEnum4, "MIN10");
            return chartAggregationPeriodEnum4;
        } else if (Intrinsics.areEqual(chartPeriod, ChartPeriod.Min15.INSTANCE)) {
            ChartAggregationPeriodEnum chartAggregationPeriodEnum5 = ChartAggregationPeriodEnum.MIN15;
            Intrinsics.checkNotNullExpressionValue(chartAggregationPeriodEnum5, "MIN15");
            return chartAggregationPeriodEnum5;
        } else if (Intrinsics.areEqual(chartPeriod, ChartPeriod.Min30.INSTANCE)) {
            ChartAggregationPeriodEnum chartAggregationPeriodEnum6 = ChartAggregationPeriodEnum.MIN30;
            Intrinsics.checkNotNullExpressionValue(chartAggregationPeriodEnum6, "MIN30");
            return chartAggregationPeriodEnum6;
        } else if (Intrinsics.areEqual(chartPeriod, ChartPeriod.Hour1.INSTANCE)) {
            ChartAggregationPeriodEnum chartAggregationPeriodEnum7 = ChartAggregationPeriodEnum.HOUR1;
            Intrinsics.checkNotNullExpressionValue(chartAggregationPeriodEnum7, "HOUR1");
            return chartAggregationPeriodEnum7;
        } else if (Intrinsics.areEqual(chartPeriod, ChartPeriod.Hour2.INSTANCE)) {
            ChartAggregationPeriodEnum chartAggregationPeriodEnum8 = ChartAggregationPeriodEnum.HOUR2;
            Intrinsics.checkNotNullExpressionValue(chartAggregationPeriodEnum8, "HOUR2");
            return chartAggregationPeriodEnum8;
        } else if (Intrinsics.areEqual(chartPeriod, ChartPeriod.Hour4.INSTANCE)) {
            ChartAggregationPeriodEnum chartAggregationPeriodEnum9 = ChartAggregationPeriodEnum.HOUR4;
            Intrinsics.checkNotNullExpressionValue(chartAggregationPeriodEnum9, "HOUR4");
            return chartAggregationPeriodEnum9;
        } else if (Intrinsics.areEqual(chartPeriod, ChartPeriod.Hour6.INSTANCE)) {
            ChartAggregationPeriodEnum chartAggregationPeriodEnum10 = ChartAggregationPeriodEnum.HOUR6;
            Intrinsics.checkNotNullExpressionValue(chartAggregationPeriodEnum10, "HOUR6");
            return chartAggregationPeriodEnum10;
        } else if (Intrinsics.areEqual(chartPeriod, ChartPeriod.Hour8.INSTANCE)) {
            ChartAggregationPeriodEnum chartAggregationPeriodEnum11 = ChartAggregationPeriodEnum.HOUR8;
            Intrinsics.checkNotNullExpressionValue(chartAggregationPeriodEnum11, "HOUR8");
            return chartAggregationPeriodEnum11;
        } else if (Intrinsics.areEqual(chartPeriod, ChartPeriod.Day.INSTANCE)) {
            ChartAggregationPeriodEnum chartAggregationPeriodEnum12 = ChartAggregationPeriodEnum.DAY;
            Intrinsics.checkNotNullExpressionValue(chartAggregationPeriodEnum12, "DAY");
            return chartAggregationPeriodEnum12;
        } else if (Intrinsics.areEqual(chartPeriod, ChartPeriod.Week.INSTANCE)) {
            ChartAggregationPeriodEnum chartAggregationPeriodEnum13 = ChartAggregationPeriodEnum.WEEK;
            Intrinsics.checkNotNullExpressionValue(chartAggregationPeriodEnum13, "WEEK");
            return chartAggregationPeriodEnum13;
        } else if (Intrinsics.areEqual(chartPeriod, ChartPeriod.Month.INSTANCE)) {
            ChartAggregationPeriodEnum chartAggregationPeriodEnum14 = ChartAggregationPeriodEnum.MONTH;
            Intrinsics.checkNotNullExpressionValue(chartAggregationPeriodEnum14, "MONTH");
            return chartAggregationPeriodEnum14;
        } else if (Intrinsics.areEqual(chartPeriod, ChartPeriod.Year.INSTANCE)) {
            ChartAggregationPeriodEnum chartAggregationPeriodEnum15 = ChartAggregationPeriodEnum.YEAR;
            Intrinsics.checkNotNullExpressionValue(chartAggregationPeriodEnum15, "YEAR");
            return chartAggregationPeriodEnum15;
        } else {
            // Falls back to whatever findByOrdinal(-1) returns on a freshly constructed
            // ChartAggregationPeriodEnum; a null result throws naming findByOrdinal.
            ChartAggregationPeriodEnum byOrdinal = new ChartAggregationPeriodEnum().findByOrdinal(-1);
            Intrinsics.checkNotNullExpressionValue(byOrdinal, "findByOrdinal(...)");
            return byOrdinal;
        }
    }
}
