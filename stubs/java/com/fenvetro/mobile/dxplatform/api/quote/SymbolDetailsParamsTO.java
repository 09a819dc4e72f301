// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.quote;

import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.mobile.dxplatform.api.chart.ChartRangeEnum;
import com.fenvetro.pipestone.api.util.ListTO;
import java.util.Objects;

public class SymbolDetailsParamsTO implements Cloneable {
    private String symbol;
    private ChartRangeEnum range;
    private ChartAggregationPeriodEnum aggregationPeriod;
    private ListTO studies;
    private double quantity;
    private double price;

    public SymbolDetailsParamsTO() {
    }

    public SymbolDetailsParamsTO(String symbol, ChartRangeEnum range, ChartAggregationPeriodEnum aggregationPeriod, ListTO studies, double quantity, double price) {
        this.symbol = symbol;
        this.range = range;
        this.aggregationPeriod = aggregationPeriod;
        this.studies = studies;
        this.quantity = quantity;
        this.price = price;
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

    public ChartAggregationPeriodEnum getAggregationPeriod() {
        return aggregationPeriod;
    }

    public void setAggregationPeriod(ChartAggregationPeriodEnum aggregationPeriod) {
        this.aggregationPeriod = aggregationPeriod;
    }

    public ListTO getStudies() {
        return studies;
    }

    public void setStudies(ListTO studies) {
        this.studies = studies;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SymbolDetailsParamsTO that = (SymbolDetailsParamsTO) o;
        return Objects.equals(symbol, that.symbol) && Objects.equals(range, that.range) && Objects.equals(aggregationPeriod, that.aggregationPeriod) && Objects.equals(studies, that.studies) && quantity == that.quantity && price == that.price;
    }

    @Override
    public int hashCode() {
        return Objects.hash(symbol, range, aggregationPeriod, studies, quantity, price);
    }

    @Override
    public SymbolDetailsParamsTO clone() {
        try {
            return (SymbolDetailsParamsTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "SymbolDetailsParamsTO{symbol=" + symbol + ", range=" + range + ", aggregationPeriod=" + aggregationPeriod + ", studies=" + studies + ", quantity=" + quantity + ", price=" + price + "}";
    }

   public ChartAggregationPeriodEnum getAggregation() {
       return aggregationPeriod;
   }

   public void setAggregation(ChartAggregationPeriodEnum aggregation) {
       this.aggregationPeriod = aggregation;
   }

   public ListTO getIndicators() {
       return studies;
   }

   public void setIndicators(ListTO indicators) {
       this.studies = indicators;
   }

   public double getPriceIncrement() {
       return price;
   }

   public void setPriceIncrement(double priceIncrement) {
       this.price = priceIncrement;
   }
}
