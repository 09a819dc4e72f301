// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.quote;

import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.mobile.dxplatform.api.chart.ChartRangeEnum;
import com.fenvetro.mobile.dxplatform.api.chart.ChartTO;
import java.util.Objects;

public class ChartDetailsTO implements Cloneable {
    private String symbol;
    private ChartRangeEnum range;
    private ChartAggregationPeriodEnum aggregation;
    private ChartTO chart;

    public ChartDetailsTO() {
    }

    public ChartDetailsTO(String symbol, ChartRangeEnum range, ChartAggregationPeriodEnum aggregation, ChartTO chart) {
        this.symbol = symbol;
        this.range = range;
        this.aggregation = aggregation;
        this.chart = chart;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public ChartRangeEnum getRange() {
        return range;
    }

    public void setRange(ChartRangeEnum range) {
        this.range = range;
    }

    public ChartAggregationPeriodEnum getAggregation() {
        return aggregation;
    }

    public void setAggregation(ChartAggregationPeriodEnum aggregation) {
        this.aggregation = aggregation;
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
        ChartDetailsTO that = (ChartDetailsTO) o;
        return Objects.equals(symbol, that.symbol) && Objects.equals(range, that.range) && Objects.equals(aggregation, that.aggregation) && Objects.equals(chart, that.chart);
    }

    @Override
    public int hashCode() {
        return Objects.hash(symbol, range, aggregation, chart);
    }

    @Override
    public ChartDetailsTO clone() {
        try {
            return (ChartDetailsTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "ChartDetailsTO{symbol=" + symbol + ", range=" + range + ", aggregation=" + aggregation + ", chart=" + chart + "}";
    }

   public ChartTO P() {
       return chart;
   }
}
