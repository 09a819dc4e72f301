// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.quote;

import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentDetailsTO;
import java.util.Objects;

public class SymbolDetailsResultTO implements Cloneable {
    private SymbolDetailsTO details;
    private QuoteTO quote;
    private ChartDetailsTO chartDetails;
    private InstrumentDetailsTO instrumentDetails;

    public SymbolDetailsResultTO() {
    }

    public SymbolDetailsResultTO(SymbolDetailsTO details, QuoteTO quote, ChartDetailsTO chartDetails, InstrumentDetailsTO instrumentDetails) {
        this.details = details;
        this.quote = quote;
        this.chartDetails = chartDetails;
        this.instrumentDetails = instrumentDetails;
    }

    public SymbolDetailsTO getDetails() {
        return details;
    }

    public void setDetails(SymbolDetailsTO details) {
        this.details = details;
    }

    public QuoteTO getQuote() {
        return quote;
    }

    public void setQuote(QuoteTO quote) {
        this.quote = quote;
    }

    public ChartDetailsTO getChartDetails() {
        return chartDetails;
    }

    public void setChartDetails(ChartDetailsTO chartDetails) {
        this.chartDetails = chartDetails;
    }

    public InstrumentDetailsTO getInstrumentDetails() {
        return instrumentDetails;
    }

    public void setInstrumentDetails(InstrumentDetailsTO instrumentDetails) {
        this.instrumentDetails = instrumentDetails;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SymbolDetailsResultTO that = (SymbolDetailsResultTO) o;
        return Objects.equals(details, that.details) && Objects.equals(quote, that.quote) && Objects.equals(chartDetails, that.chartDetails) && Objects.equals(instrumentDetails, that.instrumentDetails);
    }

    @Override
    public int hashCode() {
        return Objects.hash(details, quote, chartDetails, instrumentDetails);
    }

    @Override
    public SymbolDetailsResultTO clone() {
        try {
            return (SymbolDetailsResultTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "SymbolDetailsResultTO{details=" + details + ", quote=" + quote + ", chartDetails=" + chartDetails + ", instrumentDetails=" + instrumentDetails + "}";
    }

   public ChartDetailsTO S() {
       return chartDetails;
   }

   public QuoteTO U() {
       return quote;
   }

   /** The range and aggregation the result's chart was built for. */
   public com.fenvetro.mobile.dxplatform.api.chart.ChartRangeEnum getRange() {
       return chartDetails == null ? null : chartDetails.getRange();
   }

   public com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum getAggregation() {
       return chartDetails == null ? null : chartDetails.getAggregation();
   }
}
