// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.watchlist;

import java.util.Objects;

public class WatchlistUpdateRequestTO implements Cloneable {
    private WatchlistWithContentTO watchlistWithContent;

    public WatchlistUpdateRequestTO() {
    }

    public WatchlistUpdateRequestTO(WatchlistWithContentTO watchlistWithContent) {
        this.watchlistWithContent = watchlistWithContent;
    }

    public WatchlistWithContentTO getWatchlistWithContent() {
        return watchlistWithContent;
    }

    public void setWatchlistWithContent(WatchlistWithContentTO watchlistWithContent) {
        this.watchlistWithContent = watchlistWithContent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WatchlistUpdateRequestTO that = (WatchlistUpdateRequestTO) o;
        return Objects.equals(watchlistWithContent, that.watchlistWithContent);
    }

    @Override
    public int hashCode() {
        return Objects.hash(watchlistWithContent);
    }

    @Override
    public WatchlistUpdateRequestTO clone() {
        try {
            return (WatchlistUpdateRequestTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "WatchlistUpdateRequestTO{watchlistWithContent=" + watchlistWithContent + "}";
    }
}
