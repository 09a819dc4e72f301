// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.pipestone.api.util.ErrorTO;
import java.util.Objects;

public class ToggleInFavoritesResponseTO implements Cloneable {
    private boolean inFavorites;
    private ErrorTO error;

    public ToggleInFavoritesResponseTO() {
    }

    public ToggleInFavoritesResponseTO(boolean inFavorites, ErrorTO error) {
        this.inFavorites = inFavorites;
        this.error = error;
    }

    public boolean isInFavorites() {
        return inFavorites;
    }

    public void setInFavorites(boolean inFavorites) {
        this.inFavorites = inFavorites;
    }

    public ErrorTO getError() {
        return error;
    }

    public void setError(ErrorTO error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ToggleInFavoritesResponseTO that = (ToggleInFavoritesResponseTO) o;
        return inFavorites == that.inFavorites && Objects.equals(error, that.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(inFavorites, error);
    }

    @Override
    public ToggleInFavoritesResponseTO clone() {
        try {
            return (ToggleInFavoritesResponseTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "ToggleInFavoritesResponseTO{inFavorites=" + inFavorites + ", error=" + error + "}";
    }
}
