// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.pipestone.api.util.StringListTO;
import java.util.Objects;

public class EditFavoritesRequestTO implements Cloneable {
    private StringListTO symbols;
    private boolean add;

    public EditFavoritesRequestTO() {
    }

    public EditFavoritesRequestTO(StringListTO symbols, boolean add) {
        this.symbols = symbols;
        this.add = add;
    }

    public StringListTO getSymbols() {
        return symbols;
    }

    public void setSymbols(StringListTO symbols) {
        this.symbols = symbols;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EditFavoritesRequestTO that = (EditFavoritesRequestTO) o;
        return Objects.equals(symbols, that.symbols) && add == that.add;
    }

    @Override
    public int hashCode() {
        return Objects.hash(symbols, add);
    }

    @Override
    public EditFavoritesRequestTO clone() {
        try {
            return (EditFavoritesRequestTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "EditFavoritesRequestTO{symbols=" + symbols + ", add=" + add + "}";
    }
}
