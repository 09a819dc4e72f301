/*
 * Pairs a watchlist description with a list of instrument symbols as a value object with copy,
 * equality, hash and string forms. The description is fixed at construction. The symbol list can
 * be replaced through setInstrumentSymbols, which also changes the results of equals and hashCode.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WatchlistDescriptionWithSymbols {

    public final WatchlistDescriptionData watchlistDescriptionData;
    /**
     * Neither final nor copied: the instance holds the caller's list reference, so changes made
     * through that list show up here.
     */
    public List instrumentSymbols;

    public WatchlistDescriptionWithSymbols(WatchlistDescriptionData watchlistDescriptionData, List instrumentSymbols) {
        Intrinsics.checkNotNullParameter(watchlistDescriptionData, "watchlistDescriptionData");
        Intrinsics.checkNotNullParameter(instrumentSymbols, "instrumentSymbols");
        this.watchlistDescriptionData = watchlistDescriptionData;
        this.instrumentSymbols = instrumentSymbols;
    }

    /**
     * Bit 1 keeps the current description and bit 2 keeps the current list. For example, a mask of
     * 2 copies with the passed description and this instance's list.
     */
    public static WatchlistDescriptionWithSymbols copy$default(WatchlistDescriptionWithSymbols watchlistDescriptionWithSymbols, WatchlistDescriptionData descriptionData, List list, int i, Object obj) {
        if ((i & 1) != 0) {
            descriptionData = watchlistDescriptionWithSymbols.watchlistDescriptionData;
        }
        if ((i & 2) != 0) {
            list = watchlistDescriptionWithSymbols.instrumentSymbols;
        }
        // When bit 2 is set, the copy shares the same list object as the source.
        return watchlistDescriptionWithSymbols.copy(descriptionData, list);
    }

    public final WatchlistDescriptionWithSymbols copy(WatchlistDescriptionData watchlistDescriptionData, List instrumentSymbols) {
        Intrinsics.checkNotNullParameter(watchlistDescriptionData, "watchlistDescriptionData");
        Intrinsics.checkNotNullParameter(instrumentSymbols, "instrumentSymbols");
        return new WatchlistDescriptionWithSymbols(watchlistDescriptionData, instrumentSymbols);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchlistDescriptionWithSymbols)) {
            return false;
        }
        WatchlistDescriptionWithSymbols watchlistDescriptionWithSymbols = (WatchlistDescriptionWithSymbols) other;
        // Intrinsics.areEqual tolerates nulls, and the lists compare element by element as
        // List.equals defines.
        if (!Intrinsics.areEqual(this.watchlistDescriptionData, watchlistDescriptionWithSymbols.watchlistDescriptionData)) {
            return false;
        }
        return Intrinsics.areEqual(this.instrumentSymbols, watchlistDescriptionWithSymbols.instrumentSymbols);
    }

    public final List getInstrumentSymbols() {
        return this.instrumentSymbols;
    }

    public final WatchlistDescriptionData getWatchlistDescriptionData() {
        return this.watchlistDescriptionData;
    }

    public int hashCode() {
        // For example, a description hash of 7 and an empty list, whose hash is 1, give 7 * 31 + 1
        // = 218.
        return (this.watchlistDescriptionData.hashCode() * 31) + this.instrumentSymbols.hashCode();
    }

    /**
     * Replacing the list changes hashCode, so an instance stored in a hash-based collection should
     * not be changed while it is there.
     */
    public final void setInstrumentSymbols(List list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.instrumentSymbols = list;
    }

    public String toString() {
        // The printed label is WatchlistWithInstrumentSymbolsDescriptionData, not the class name,
        // so log searches must use that label.
        return "WatchlistWithInstrumentSymbolsDescriptionData(watchlistDescriptionData=" + this.watchlistDescriptionData + ", instrumentSymbols=" + this.instrumentSymbols + ")";
    }
}
