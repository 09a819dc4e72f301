// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.watchlist;

import java.util.Objects;

public class ToggleInFavoritesRequestTO implements Cloneable {
    private String symbol;

    public ToggleInFavoritesRequestTO() {
    }

    public ToggleInFavoritesRequestTO(String symbol) {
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
        ToggleInFavoritesRequestTO that = (ToggleInFavoritesRequestTO) o;
        return Objects.equals(symbol, that.symbol);
    }

    @Override
    public int hashCode() {
        return Objects.hash(symbol);
    }

    @Override
    public ToggleInFavoritesRequestTO clone() {
        try {
            return (ToggleInFavoritesRequestTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "ToggleInFavoritesRequestTO{symbol=" + symbol + "}";
    }
}
