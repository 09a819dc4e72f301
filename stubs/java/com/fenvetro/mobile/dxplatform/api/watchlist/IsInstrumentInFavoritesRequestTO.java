// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.watchlist;

import java.util.Objects;

public class IsInstrumentInFavoritesRequestTO implements Cloneable {
    private String symbol;

    public IsInstrumentInFavoritesRequestTO() {
    }

    public IsInstrumentInFavoritesRequestTO(String symbol) {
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
        IsInstrumentInFavoritesRequestTO that = (IsInstrumentInFavoritesRequestTO) o;
        return Objects.equals(symbol, that.symbol);
    }

    @Override
    public int hashCode() {
        return Objects.hash(symbol);
    }

    @Override
    public IsInstrumentInFavoritesRequestTO clone() {
        try {
            return (IsInstrumentInFavoritesRequestTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "IsInstrumentInFavoritesRequestTO{symbol=" + symbol + "}";
    }
}
