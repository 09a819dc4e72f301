// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.pipestone.api.util.StringListTO;
import java.util.Objects;

public class WatchlistWithContentTO implements Cloneable {
    private WatchlistTO watchlist;
    private StringListTO symbols;

    public WatchlistWithContentTO() {
    }

    public WatchlistWithContentTO(WatchlistTO watchlist, StringListTO symbols) {
        this.watchlist = watchlist;
        this.symbols = symbols;
    }

    public WatchlistTO getWatchlist() {
        return watchlist;
    }

    public void setWatchlist(WatchlistTO watchlist) {
        this.watchlist = watchlist;
    }

    public StringListTO getSymbols() {
        return symbols;
    }

    public void setSymbols(StringListTO symbols) {
        this.symbols = symbols;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WatchlistWithContentTO that = (WatchlistWithContentTO) o;
        return Objects.equals(watchlist, that.watchlist) && Objects.equals(symbols, that.symbols);
    }

    @Override
    public int hashCode() {
        return Objects.hash(watchlist, symbols);
    }

    @Override
    public WatchlistWithContentTO clone() {
        try {
            return (WatchlistWithContentTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "WatchlistWithContentTO{watchlist=" + watchlist + ", symbols=" + symbols + "}";
    }
}
