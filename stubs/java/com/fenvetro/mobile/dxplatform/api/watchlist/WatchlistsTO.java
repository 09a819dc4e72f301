// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.mobile.dxplatform.api.watchlist;

import com.fenvetro.pipestone.api.util.ListTO;
import java.util.Objects;

public class WatchlistsTO implements Cloneable {
    private ListTO<WatchlistTO> privateWatchlists;
    private ListTO<WatchlistTO> publicWatchlists;

    public WatchlistsTO() {
    }

    public WatchlistsTO(ListTO<WatchlistTO> privateWatchlists, ListTO<WatchlistTO> publicWatchlists) {
        this.privateWatchlists = privateWatchlists;
        this.publicWatchlists = publicWatchlists;
    }

    public ListTO<WatchlistTO> getPrivateWatchlists() {
        return privateWatchlists;
    }

    public void setPrivateWatchlists(ListTO<WatchlistTO> privateWatchlists) {
        this.privateWatchlists = privateWatchlists;
    }

    public ListTO<WatchlistTO> getPublicWatchlists() {
        return publicWatchlists;
    }

    public void setPublicWatchlists(ListTO<WatchlistTO> publicWatchlists) {
        this.publicWatchlists = publicWatchlists;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WatchlistsTO that = (WatchlistsTO) o;
        return Objects.equals(privateWatchlists, that.privateWatchlists) && Objects.equals(publicWatchlists, that.publicWatchlists);
    }

    @Override
    public int hashCode() {
        return Objects.hash(privateWatchlists, publicWatchlists);
    }

    @Override
    public WatchlistsTO clone() {
        try {
            return (WatchlistsTO) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "WatchlistsTO{privateWatchlists=" + privateWatchlists + ", publicWatchlists=" + publicWatchlists + "}";
    }
}
