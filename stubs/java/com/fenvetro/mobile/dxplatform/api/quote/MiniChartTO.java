// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.quote;

import com.fenvetro.mobile.dxplatform.api.chart.ChartTO;
import java.util.Objects;

public class MiniChartTO implements Cloneable {
    private QuoteTO quote;
    private MiniChartInfoTO chartInfo;

    public MiniChartTO() {
    }

    public MiniChartTO(QuoteTO quote, MiniChartInfoTO chartInfo) {
        this.quote = quote;
        this.chartInfo = chartInfo;
    }

    public QuoteTO getQuote() {
        return quote;
    }

    public void setQuote(QuoteTO quote) {
        this.quote = quote;
    }

    public MiniChartInfoTO getChartInfo() {
        return chartInfo;
    }

    public void setChartInfo(MiniChartInfoTO chartInfo) {
        this.chartInfo = chartInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MiniChartTO that = (MiniChartTO) o;
        return Objects.equals(quote, that.quote) && Objects.equals(chartInfo, that.chartInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(quote, chartInfo);
    }

    @Override
    public MiniChartTO clone() {
        try {
            return (MiniChartTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "MiniChartTO{quote=" + quote + ", chartInfo=" + chartInfo + "}";
    }

   public ChartTO getChart() {
       return chartInfo.getChart();
   }

   public MiniChartInfoTO Q() {
       return chartInfo;
   }

   public QuoteTO R() {
       return quote;
   }
}
