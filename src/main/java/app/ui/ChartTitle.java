/*
 * Builds display strings for chart aggregation periods and ranges, looking each text up in
 * ChartResources. The static periodTitle, periodShortTitle and rangeTitle do the work, and the
 * instance methods pass in the stored resources. Identity rests on period and range only, and
 * toString joins the range title and the short period title with a colon.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.mobile.dxplatform.api.chart.ChartRangeEnum;

public class ChartTitle {
    /**
     * These fields are public and mutable, so changing period or range while the object sits in a
     * hash-based collection changes its hash.
     */
    public ChartAggregationPeriodEnum period;
    public ChartRangeEnum range;
    public ChartResources resources;

    public ChartTitle(ChartAggregationPeriodEnum period, ChartRangeEnum range, ChartResources resources) {
        this.period = period;
        this.range = range;
        this.resources = resources;
    }

    /**
     * Checks period against thirteen constants in turn and returns the matching resource text. A
     * period that matches none falls through to period.R(), so period must be non-null.
     */
    public static String periodTitle(ChartAggregationPeriodEnum period, ChartResources g) {
        if (ChartAggregationPeriodEnum.z.equals(period)) {
            return g.periodTitleZ();
        }
        if (ChartAggregationPeriodEnum.A.equals(period)) {
            return g.periodTitleA();
        }
        if (ChartAggregationPeriodEnum.B.equals(period)) {
            return g.periodTitleB();
        }
        if (ChartAggregationPeriodEnum.C.equals(period)) {
            return g.periodTitleC();
        }
        if (ChartAggregationPeriodEnum.D.equals(period)) {
            return g.periodTitleD();
        }
        if (ChartAggregationPeriodEnum.J.equals(period)) {
            return g.periodTitleJ();
        }
        if (ChartAggregationPeriodEnum.K.equals(period)) {
            return g.periodTitleK();
        }
        if (ChartAggregationPeriodEnum.L.equals(period)) {
            return g.periodTitleL();
        }
        if (ChartAggregationPeriodEnum.E.equals(period)) {
            return g.periodTitleE();
        }
        if (ChartAggregationPeriodEnum.F.equals(period)) {
            return g.periodTitleF();
        }
        if (ChartAggregationPeriodEnum.G.equals(period)) {
            return g.periodTitleG();
        }
        if (ChartAggregationPeriodEnum.H.equals(period)) {
            return g.periodTitleH();
        }
        if (ChartAggregationPeriodEnum.I.equals(period)) {
            return g.periodTitleI();
        }
        return period.R();
    }

    /**
     * Uses the same thirteen-way mapping as periodTitle, but returns the short-title resources,
     * with the same period.R() fallback.
     */
    public static String periodShortTitle(ChartAggregationPeriodEnum period, ChartResources resources) {
        if (ChartAggregationPeriodEnum.z.equals(period)) {
            return resources.periodShortTitleZ();
        }
        if (ChartAggregationPeriodEnum.A.equals(period)) {
            return resources.periodShortTitleA();
        }
        if (ChartAggregationPeriodEnum.B.equals(period)) {
            return resources.periodShortTitleB();
        }
        if (ChartAggregationPeriodEnum.C.equals(period)) {
            return resources.periodShortTitleC();
        }
        if (ChartAggregationPeriodEnum.D.equals(period)) {
            return resources.periodShortTitleD();
        }
        if (ChartAggregationPeriodEnum.J.equals(period)) {
            return resources.periodShortTitleJ();
        }
        if (ChartAggregationPeriodEnum.K.equals(period)) {
            return resources.periodShortTitleK();
        }
        if (ChartAggregationPeriodEnum.L.equals(period)) {
            return resources.periodShortTitleL();
        }
        if (ChartAggregationPeriodEnum.E.equals(period)) {
            return resources.periodShortTitleE();
        }
        if (ChartAggregationPeriodEnum.F.equals(period)) {
            return resources.periodShortTitleF();
        }
        if (ChartAggregationPeriodEnum.G.equals(period)) {
            return resources.periodShortTitleG();
        }
        if (ChartAggregationPeriodEnum.H.equals(period)) {
            return resources.periodShortTitleH();
        }
        if (ChartAggregationPeriodEnum.I.equals(period)) {
            return resources.periodShortTitleI();
        }
        return period.R();
    }

    /**
     * The number comes from range.V() and the unit case from range.W(). For keys 1, 3 and 5 the
     * result is the number followed by that key's resource suffix. For key 2, a count of 14 gives
     * "2" plus the weeks suffix, while 10 gives "10d".
     */
    public static String rangeTitle(ChartRangeEnum range, ChartResources resources) {
        String suffix = null;
        int count = range.V();
        switch (range.W()) {
            case 1: {
                suffix = resources.unit1Suffix();
                break;
            }
            case 2: {
                // a whole number of weeks is shown in weeks, otherwise in days
                if (count % 7 == 0) {
                    return count / 7 + resources.weeksSuffix();
                }
                suffix = "d";
                break;
            }
            case 3: {
                suffix = resources.unit3Suffix();
                break;
            }
            case 5: {
                suffix = resources.unit5Suffix();
                break;
            }
            // Other keys produce text only for the D and S constants. Anything else leaves suffix
            // null and ends at range.R().
            default: {
                if (range.equals(ChartRangeEnum.D)) {
                    return resources.rangeTitleD();
                } else if (range.equals(ChartRangeEnum.S)) {
                    return resources.rangeTitleS();
                }
                break;
            }

        }
        // A null suffix means no unit case applied, so the count is dropped and range.R() is
        // returned instead.
        return suffix == null ? range.R() : count + suffix;
    }

    public ChartAggregationPeriodEnum getPeriod() {
        return this.period;
    }

    public ChartRangeEnum getRange() {
        return this.range;
    }

    public String getPeriodTitle(ChartAggregationPeriodEnum period) {
        return periodTitle(period, this.resources);
    }

    public String getPeriodShortTitle(ChartAggregationPeriodEnum period) {
        return periodShortTitle(period, this.resources);
    }


    /**
     * Compares range, then period. resources is ignored, so titles built with different resources
     * are equal. Both fields must be non-null here and in hashCode.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChartTitle)) {
            return false;
        }
        ChartTitle t = (ChartTitle) o;
        if (!range.equals(t.range)) {
            return false;
        }
        if (!period.equals(t.period)) {
            return false;
        }
        return true;
    }

    public String getRangeTitle(ChartRangeEnum range) {
        return rangeTitle(range, this.resources);
    }

    public int hashCode() {
        // Combines the same two fields as equals, so equal titles get equal hashes.
        return period.hashCode() * 31 + range.hashCode();
    }

    /**
     * The range part goes through rangeTitle and the period part through periodShortTitle, both
     * using the stored resources.
     */
    public String toString() {
        return getRangeTitle(range) + ":" + getPeriodShortTitle(period);
    }
}
