// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.chart;

import com.fenvetro.pipestone.common.api.BaseEnum;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChartAggregationPeriodEnum extends BaseEnum<ChartAggregationPeriodEnum> {
    private static final List<ChartAggregationPeriodEnum> VALUES = new ArrayList<>();

    public static final ChartAggregationPeriodEnum UNDEFINED = new ChartAggregationPeriodEnum("UNDEFINED", 0);
    public static final ChartAggregationPeriodEnum AUTO = new ChartAggregationPeriodEnum("AUTO", 1);
    public static final ChartAggregationPeriodEnum MIN1 = new ChartAggregationPeriodEnum("MIN1", 2);
    public static final ChartAggregationPeriodEnum MIN5 = new ChartAggregationPeriodEnum("MIN5", 3);
    public static final ChartAggregationPeriodEnum MIN10 = new ChartAggregationPeriodEnum("MIN10", 4);
    public static final ChartAggregationPeriodEnum MIN15 = new ChartAggregationPeriodEnum("MIN15", 5);
    public static final ChartAggregationPeriodEnum MIN30 = new ChartAggregationPeriodEnum("MIN30", 6);
    public static final ChartAggregationPeriodEnum HOUR1 = new ChartAggregationPeriodEnum("HOUR1", 7);
    public static final ChartAggregationPeriodEnum HOUR2 = new ChartAggregationPeriodEnum("HOUR2", 8);
    public static final ChartAggregationPeriodEnum HOUR4 = new ChartAggregationPeriodEnum("HOUR4", 9);
    public static final ChartAggregationPeriodEnum HOUR6 = new ChartAggregationPeriodEnum("HOUR6", 10);
    public static final ChartAggregationPeriodEnum HOUR8 = new ChartAggregationPeriodEnum("HOUR8", 11);
    public static final ChartAggregationPeriodEnum DAY = new ChartAggregationPeriodEnum("DAY", 12);
    public static final ChartAggregationPeriodEnum WEEK = new ChartAggregationPeriodEnum("WEEK", 13);
    public static final ChartAggregationPeriodEnum MONTH = new ChartAggregationPeriodEnum("MONTH", 14);
    public static final ChartAggregationPeriodEnum YEAR = new ChartAggregationPeriodEnum("YEAR", 15);

    public static final ChartAggregationPeriodEnum w = UNDEFINED;
    public static final ChartAggregationPeriodEnum x = AUTO;
    public static final ChartAggregationPeriodEnum y = MIN1;
    public static final ChartAggregationPeriodEnum z = MIN5;
    public static final ChartAggregationPeriodEnum A = MIN10;
    public static final ChartAggregationPeriodEnum B = MIN15;
    public static final ChartAggregationPeriodEnum C = MIN30;
    public static final ChartAggregationPeriodEnum D = HOUR1;
    public static final ChartAggregationPeriodEnum E = HOUR2;
    public static final ChartAggregationPeriodEnum F = HOUR4;
    public static final ChartAggregationPeriodEnum G = HOUR6;
    public static final ChartAggregationPeriodEnum H = HOUR8;
    public static final ChartAggregationPeriodEnum I = DAY;
    public static final ChartAggregationPeriodEnum J = WEEK;
    public static final ChartAggregationPeriodEnum K = MONTH;
    public static final ChartAggregationPeriodEnum L = YEAR;

    public ChartAggregationPeriodEnum() {
    }

    private ChartAggregationPeriodEnum(String name, int id) {
        super(name, id);
        VALUES.add(this);
    }

    public static ChartAggregationPeriodEnum X(String name) {
        return valueOf(name);
    }

    public static ChartAggregationPeriodEnum valueOf(String name) {
        return valueOf(VALUES, name);
    }

    public static List<ChartAggregationPeriodEnum> values() {
        return Collections.unmodifiableList(VALUES);
    }

    public ChartAggregationPeriodEnum findByOrdinal(int id) {
        return findByOrdinal(VALUES, id);
    }

   public String R() {
       return name();
   }
}
