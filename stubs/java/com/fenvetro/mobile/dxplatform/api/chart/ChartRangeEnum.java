// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.chart;

import com.fenvetro.pipestone.common.api.BaseEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A chart's time range: a count of a unit (0 minutes, 1 hours, 2 days, 3 months, 4 weeks, 5 years, 6 named). */
public class ChartRangeEnum extends BaseEnum<ChartRangeEnum> {
    private static final List<ChartRangeEnum> VALUES = new ArrayList<>();

    public static final ChartRangeEnum DEFAULT = new ChartRangeEnum("DEFAULT", 0, 1, 6);
    public static final ChartRangeEnum MIN5 = new ChartRangeEnum("MIN5", 1, 5, 0);
    public static final ChartRangeEnum MIN30 = new ChartRangeEnum("MIN30", 2, 30, 0);
    public static final ChartRangeEnum HOUR1 = new ChartRangeEnum("HOUR1", 3, 1, 1);
    public static final ChartRangeEnum TODAY = new ChartRangeEnum("TODAY", 4, 1, 6);
    public static final ChartRangeEnum DAY1 = new ChartRangeEnum("DAY1", 5, 1, 2);
    public static final ChartRangeEnum DAY3 = new ChartRangeEnum("DAY3", 6, 3, 2);
    public static final ChartRangeEnum DAY5 = new ChartRangeEnum("DAY5", 7, 5, 2);
    public static final ChartRangeEnum WEEK1 = new ChartRangeEnum("WEEK1", 8, 1, 4);
    public static final ChartRangeEnum DAY10 = new ChartRangeEnum("DAY10", 9, 10, 2);
    public static final ChartRangeEnum DAY15 = new ChartRangeEnum("DAY15", 10, 15, 2);
    public static final ChartRangeEnum DAY30 = new ChartRangeEnum("DAY30", 11, 30, 2);
    public static final ChartRangeEnum MONTH1 = new ChartRangeEnum("MONTH1", 12, 1, 3);
    public static final ChartRangeEnum DAY55 = new ChartRangeEnum("DAY55", 13, 55, 2);
    public static final ChartRangeEnum DAY80 = new ChartRangeEnum("DAY80", 14, 80, 2);
    public static final ChartRangeEnum DAY90 = new ChartRangeEnum("DAY90", 15, 90, 2);
    public static final ChartRangeEnum MONTH3 = new ChartRangeEnum("MONTH3", 16, 3, 3);
    public static final ChartRangeEnum DAY160 = new ChartRangeEnum("DAY160", 17, 160, 2);
    public static final ChartRangeEnum DAY180 = new ChartRangeEnum("DAY180", 18, 180, 2);
    public static final ChartRangeEnum YEAR_TO_DATE = new ChartRangeEnum("YEAR_TO_DATE", 19, 1, 6);
    public static final ChartRangeEnum YEAR1 = new ChartRangeEnum("YEAR1", 20, 1, 5);
    public static final ChartRangeEnum YEAR2 = new ChartRangeEnum("YEAR2", 21, 2, 5);
    public static final ChartRangeEnum ALL = new ChartRangeEnum("ALL", 22, 1, 6);
    public static final ChartRangeEnum YEAR4 = new ChartRangeEnum("YEAR4", 23, 4, 5);
    public static final ChartRangeEnum YEAR5 = new ChartRangeEnum("YEAR5", 24, 5, 5);
    public static final ChartRangeEnum YEAR6 = new ChartRangeEnum("YEAR6", 25, 6, 5);
    public static final ChartRangeEnum YEAR8 = new ChartRangeEnum("YEAR8", 26, 8, 5);
    public static final ChartRangeEnum YEAR30 = new ChartRangeEnum("YEAR30", 27, 30, 5);
    public static final ChartRangeEnum YEAR40 = new ChartRangeEnum("YEAR40", 28, 40, 5);
    public static final ChartRangeEnum YEAR170 = new ChartRangeEnum("YEAR170", 29, 170, 5);

    public static final ChartRangeEnum w = DEFAULT;
    public static final ChartRangeEnum x = MIN5;
    public static final ChartRangeEnum y = MIN30;
    public static final ChartRangeEnum z = HOUR1;
    public static final ChartRangeEnum D = WEEK1;
    public static final ChartRangeEnum E = DAY10;
    public static final ChartRangeEnum S = ALL;

    private final int count;
    private final int unit;

    public ChartRangeEnum() {
        this.count = 0;
        this.unit = -1;
    }

    private ChartRangeEnum(String name, int id, int count, int unit) {
        super(name, id);
        this.count = count;
        this.unit = unit;
        VALUES.add(this);
    }

    public static ChartRangeEnum valueOf(String name) {
        return valueOf(VALUES, name);
    }

    /** The constant of that name, or DEFAULT. */
    public static ChartRangeEnum X(String name) {
        for (ChartRangeEnum value : VALUES) {
            if (value.name().equals(name)) return value;
        }
        return DEFAULT;
    }

    public static List<ChartRangeEnum> values() {
        return Collections.unmodifiableList(VALUES);
    }

    public ChartRangeEnum findByOrdinal(int id) {
        return findByOrdinal(VALUES, id);
    }

    public String R() {
        return name();
    }

    public int V() {
        return count;
    }

    public int W() {
        return unit;
    }
}
