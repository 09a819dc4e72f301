// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.watchlist;

import java.util.Objects;

public class WatchlistCopyRequestTO implements Cloneable {
    private int watchlistId;

    public WatchlistCopyRequestTO() {
    }

    public WatchlistCopyRequestTO(int watchlistId) {
        this.watchlistId = watchlistId;
    }

    public int getWatchlistId() {
        return watchlistId;
    }

    public void setWatchlistId(int watchlistId) {
        this.watchlistId = watchlistId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WatchlistCopyRequestTO that = (WatchlistCopyRequestTO) o;
        return watchlistId == that.watchlistId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(watchlistId);
    }

    @Override
    public WatchlistCopyRequestTO clone() {
        try {
            return (WatchlistCopyRequestTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "WatchlistCopyRequestTO{watchlistId=" + watchlistId + "}";
    }
}
