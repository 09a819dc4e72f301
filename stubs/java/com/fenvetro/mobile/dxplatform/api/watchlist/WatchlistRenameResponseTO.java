// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.pipestone.api.util.ErrorTO;
import java.util.Objects;

public class WatchlistRenameResponseTO implements Cloneable {
    private ErrorTO error;

    public WatchlistRenameResponseTO() {
    }

    public WatchlistRenameResponseTO(ErrorTO error) {
        this.error = error;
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
        WatchlistRenameResponseTO that = (WatchlistRenameResponseTO) o;
        return Objects.equals(error, that.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(error);
    }

    @Override
    public WatchlistRenameResponseTO clone() {
        try {
            return (WatchlistRenameResponseTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "WatchlistRenameResponseTO{error=" + error + "}";
    }
}
