// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.quote;

import java.util.Objects;

public class SingleQuoteRequestTO implements Cloneable {
    private String symbol;

    public SingleQuoteRequestTO() {
    }

    public SingleQuoteRequestTO(String symbol) {
        this.symbol = symbol;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SingleQuoteRequestTO that = (SingleQuoteRequestTO) o;
        return Objects.equals(symbol, that.symbol);
    }

    @Override
    public int hashCode() {
        return Objects.hash(symbol);
    }

    @Override
    public SingleQuoteRequestTO clone() {
        try {
            return (SingleQuoteRequestTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "SingleQuoteRequestTO{symbol=" + symbol + "}";
    }
}
