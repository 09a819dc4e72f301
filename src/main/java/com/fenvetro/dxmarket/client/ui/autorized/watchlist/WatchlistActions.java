/*
 * Declares the watchlist screen's commands and an Event hierarchy that describes them, with
 * getState returning a raw Observable. Four Event kinds carry no data and share one INSTANCE each.
 * EditWatchlist and InstrumentDetails carry their argument and compare by it, so subscribers can
 * tell events apart by type and, for those two, by value.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public interface WatchlistActions {
    Observable getState();
    void goBack();
    void refresh();
    void createWatchlist();
    void deleteWatchlist();
    void editWatchlist(WatchlistScreenData watchlist);
    void openInstrumentDetails(String symbol);

    /**
     * Sealed, so the only Event kinds are the six nested classes, and a consumer that switches on
     * type can cover every case.
     */
    abstract sealed class Event {
        public static final class Refresh extends Event{
            /**
             * This class keeps Object's identity equals, so reusing this one INSTANCE is what
             * makes every Refresh event compare equal to every other; the other data-free events
             * follow the same pattern.
             */
            public static final Refresh INSTANCE  = new Refresh();
        }
        public static final class Dismiss extends Event{
            public static final Dismiss INSTANCE  = new Dismiss();
        }
        public static final class Back extends Event{
            public static final Back INSTANCE  = new Back();
        }
        public static final class CreateWatchlist extends Event{
            public static final CreateWatchlist INSTANCE  = new CreateWatchlist();
        }
        public static final class EditWatchlist extends Event{
            public final WatchlistScreenData watchlist;

            public EditWatchlist(WatchlistScreenData watchlist) {
                this.watchlist = watchlist;
            }

            public final WatchlistScreenData getWatchlist() {
                return this.watchlist;
            }

            /**
             * The same instance is always equal. Otherwise the other object must be an
             * EditWatchlist and Intrinsics.areEqual must accept both watchlist fields.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof EditWatchlist) {
                        EditWatchlist that = (EditWatchlist)other;
                        if (Intrinsics.areEqual(this.watchlist, that.watchlist)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            /**
             * Hashes only the watchlist, which keeps it consistent with equals. The field is
             * dereferenced directly, so hashing needs a non-null watchlist.
             */
            public int hashCode() {
                return this.watchlist.hashCode();
            }

            public String toString() {
                return "EditWatchlist(watchlist=" + this.watchlist + ")";
            }
        }
        public static final class InstrumentDetails extends Event{
            public final String symbol;

            public InstrumentDetails(String symbol) {
                this.symbol = symbol;
            }

            public final String getSymbol() {
                return this.symbol;
            }

            /**
             * Same rule as EditWatchlist but keyed on symbol: two events built for the same symbol
             * text are equal and hash alike.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof InstrumentDetails) {
                        InstrumentDetails that = (InstrumentDetails)other;
                        if (Intrinsics.areEqual(this.symbol, that.symbol)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            public int hashCode() {
                // Needs a non-null symbol; it hashes the symbol alone to match equals.
                return this.symbol.hashCode();
            }

            public String toString() {
                return "InstrumentDetails(symbol=" + this.symbol + ")";
            }
        }
    }
}
