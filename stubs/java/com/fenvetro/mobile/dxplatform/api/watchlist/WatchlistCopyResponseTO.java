// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.pipestone.api.util.ErrorTO;
import java.util.Objects;

public class WatchlistCopyResponseTO implements Cloneable {
    private WatchlistTO watchlist;
    private ErrorTO error;

    public WatchlistCopyResponseTO() {
    }

    public WatchlistCopyResponseTO(WatchlistTO watchlist, ErrorTO error) {
        this.watchlist = watchlist;
        this.error = error;
    }

    public WatchlistTO getWatchlist() {
        return watchlist;
    }

    public void setWatchlist(WatchlistTO watchlist) {
        this.watchlist = watchlist;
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
        WatchlistCopyResponseTO that = (WatchlistCopyResponseTO) o;
        return Objects.equals(watchlist, that.watchlist) && Objects.equals(error, that.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(watchlist, error);
    }

    @Override
    public WatchlistCopyResponseTO clone() {
        try {
            return (WatchlistCopyResponseTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "WatchlistCopyResponseTO{watchlist=" + watchlist + ", error=" + error + "}";
    }
}
