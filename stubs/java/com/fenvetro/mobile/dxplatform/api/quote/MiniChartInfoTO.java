// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.quote;

import com.fenvetro.mobile.dxplatform.api.chart.ChartTO;
import java.util.Objects;

public class MiniChartInfoTO implements Cloneable {
    private ChartTO chart;

    public MiniChartInfoTO() {
    }

    public MiniChartInfoTO(ChartTO chart) {
        this.chart = chart;
    }

    public ChartTO getChart() {
        return chart;
    }

    public void setChart(ChartTO chart) {
        this.chart = chart;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MiniChartInfoTO that = (MiniChartInfoTO) o;
        return Objects.equals(chart, that.chart);
    }

    @Override
    public int hashCode() {
        return Objects.hash(chart);
    }

    @Override
    public MiniChartInfoTO clone() {
        try {
            return (MiniChartInfoTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "MiniChartInfoTO{chart=" + chart + "}";
    }

   public ChartTO P() {
       return chart;
   }
}
