// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.watchlist;

import java.util.Objects;

public class IsInstrumentInFavoritesResponseTO implements Cloneable {
    private boolean inFavorites;

    public IsInstrumentInFavoritesResponseTO() {
    }

    public IsInstrumentInFavoritesResponseTO(boolean inFavorites) {
        this.inFavorites = inFavorites;
    }

    public boolean isInFavorites() {
        return inFavorites;
    }

    public void setInFavorites(boolean inFavorites) {
        this.inFavorites = inFavorites;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IsInstrumentInFavoritesResponseTO that = (IsInstrumentInFavoritesResponseTO) o;
        return inFavorites == that.inFavorites;
    }

    @Override
    public int hashCode() {
        return Objects.hash(inFavorites);
    }

    @Override
    public IsInstrumentInFavoritesResponseTO clone() {
        try {
            return (IsInstrumentInFavoritesResponseTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "IsInstrumentInFavoritesResponseTO{inFavorites=" + inFavorites + "}";
    }
}
