// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.watchlist;

import java.util.Objects;

public class WatchlistRenameRequestTO implements Cloneable {
    private WatchlistTO watchlist;

    public WatchlistRenameRequestTO() {
    }

    public WatchlistRenameRequestTO(WatchlistTO watchlist) {
        this.watchlist = watchlist;
    }

    public WatchlistTO getWatchlist() {
        return watchlist;
    }

    public void setWatchlist(WatchlistTO watchlist) {
        this.watchlist = watchlist;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WatchlistRenameRequestTO that = (WatchlistRenameRequestTO) o;
        return Objects.equals(watchlist, that.watchlist);
    }

    @Override
    public int hashCode() {
        return Objects.hash(watchlist);
    }

    @Override
    public WatchlistRenameRequestTO clone() {
        try {
            return (WatchlistRenameRequestTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "WatchlistRenameRequestTO{watchlist=" + watchlist + "}";
    }
}
