// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.instrument;

import com.fenvetro.mobile.dxplatform.api.instrument.tradinghours.InstrumentTradingHoursTO;
import com.fenvetro.pipestone.api.util.ListTO;
import java.util.Objects;

public class InstrumentDetailsTO implements Cloneable {
    private String symbol;
    private String tickSize;
    private String exchangeId;
    private InstrumentTradingHoursTO tradingHoursTO;
    private ExDividendsTO exDividends;
    private InstrumentTermsTO terms;
    private ListTO<FinancingTO> financing;

    public InstrumentDetailsTO() {
    }

    public InstrumentDetailsTO(String symbol, String tickSize, String exchangeId, InstrumentTradingHoursTO tradingHoursTO) {
        this.symbol = symbol;
        this.tickSize = tickSize;
        this.exchangeId = exchangeId;
        this.tradingHoursTO = tradingHoursTO;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getTickSize() {
        return tickSize;
    }

    public void setTickSize(String tickSize) {
        this.tickSize = tickSize;
    }

    public String getExchangeId() {
        return exchangeId;
    }

    public void setExchangeId(String exchangeId) {
        this.exchangeId = exchangeId;
    }

    public InstrumentTradingHoursTO getTradingHoursTO() {
        return tradingHoursTO;
    }

    public void setTradingHoursTO(InstrumentTradingHoursTO tradingHoursTO) {
        this.tradingHoursTO = tradingHoursTO;
    }

    /** The next ex-dividend; null for an instrument that pays none. */
    public ExDividendsTO getExDividends() {
        return exDividends;
    }

    public void setExDividends(ExDividendsTO exDividends) {
        this.exDividends = exDividends;
    }

    /** The instrument's trade sizes and margin tiers; null where the server gives none. */
    public InstrumentTermsTO getTerms() {
        return terms;
    }

    public void setTerms(InstrumentTermsTO terms) {
        this.terms = terms;
    }

    /** The instrument's financing rows; null or empty for one without financing. */
    public ListTO<FinancingTO> getFinancing() {
        return financing;
    }

    public void setFinancing(ListTO<FinancingTO> financing) {
        this.financing = financing;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InstrumentDetailsTO that = (InstrumentDetailsTO) o;
        return Objects.equals(symbol, that.symbol) && Objects.equals(tickSize, that.tickSize) && Objects.equals(exchangeId, that.exchangeId) && Objects.equals(tradingHoursTO, that.tradingHoursTO) && Objects.equals(exDividends, that.exDividends) && Objects.equals(terms, that.terms)
                && Objects.equals(financing, that.financing);
    }

    @Override
    public int hashCode() {
        return Objects.hash(symbol, tickSize, exchangeId, tradingHoursTO, exDividends, terms, financing);
    }

    @Override
    public InstrumentDetailsTO clone() {
        try {
            return (InstrumentDetailsTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "InstrumentDetailsTO{symbol=" + symbol + ", tickSize=" + tickSize + ", exchangeId=" + exchangeId + ", tradingHoursTO=" + tradingHoursTO + "}";
    }
}
