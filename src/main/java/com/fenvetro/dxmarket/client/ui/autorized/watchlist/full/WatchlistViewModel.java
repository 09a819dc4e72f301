/*
 * Declares the contract of the full watchlist screen: a stream of one-off navigation events and a
 * stream of load outcomes, plus one action method per user intent. In WatchlistViewModelImpl each
 * action method pushes the matching Event, and load results are reduced to Success or Failure.
 * Events without data are singletons, while events with data compare by their payload.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.full;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public interface WatchlistViewModel {

    /**
     * Closed set of navigation requests; only the nested subclasses extend it, and those with a
     * payload implement value equality.
     */
    public abstract sealed class Event {

        public static final class Create extends Event {
            /**
             * This is the shared instance. The public constructor can still create others, and
             * those are not equal to it because equals is not overridden, so match these events by
             * type or against INSTANCE.
             */
            public static final Create INSTANCE = new Create();

            public Create() {
                super(null);
            }
        }

        public static final class Delete extends Event {
            public static final Delete INSTANCE = new Delete();

            public Delete() {
                super(null);
            }
        }

        public static final class Back extends Event {
            public static final Back INSTANCE = new Back();

            public Back() {
                super(null);
            }
        }

        /** The account toolbar's click: the selected account's details. */
        public static final class OpenAccountDetails extends Event {
            public static final OpenAccountDetails INSTANCE = new OpenAccountDetails();

            public OpenAccountDetails() {
                super(null);
            }
        }

        public static final class OpenEditWatchlist extends Event {
            /**
             * The watchlist to edit; equals and hashCode below depend only on it.
             */
            public final WatchlistScreenData watchlist;

            public OpenEditWatchlist(WatchlistScreenData watchlist) {
                super(null);
                Intrinsics.checkNotNullParameter(watchlist, "watchlist");
                this.watchlist = watchlist;
            }

            public final WatchlistScreenData getWatchlist() {
                return this.watchlist;
            }

            /**
             * Two events are equal when their watchlists are equal by WatchlistScreenData.equals,
             * not only when they are the same object.
             */
            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OpenEditWatchlist)) {
                    return false;
                }
                OpenEditWatchlist openEditWatchlist = (OpenEditWatchlist) obj;
                if (Intrinsics.areEqual(this.watchlist, openEditWatchlist.watchlist)) {
                    return true;
                }
                return false;
            }

            @Override
            public int hashCode() {
                return this.watchlist.hashCode();
            }

            @Override
            public String toString() {
                return "OpenEditWatchlist(watchlist=" + this.watchlist + ")";
            }
        }

        public static final class OpenInstrumentDetails extends Event {
            /**
             * The instrument symbol to open; equality and hashing use only this string.
             */
            public final String symbol;

            public OpenInstrumentDetails(String symbol) {
                super(null);
                Intrinsics.checkNotNullParameter(symbol, "symbol");
                this.symbol = symbol;
            }

            public final String getSymbol() {
                return this.symbol;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OpenInstrumentDetails)) {
                    return false;
                }
                OpenInstrumentDetails openInstrumentDetails = (OpenInstrumentDetails) obj;
                if (Intrinsics.areEqual(this.symbol, openInstrumentDetails.symbol)) {
                    return true;
                }
                return false;
            }

            @Override
            public int hashCode() {
                return this.symbol.hashCode();
            }

            @Override
            public String toString() {
                return "OpenInstrumentDetails(symbol=" + this.symbol + ")";
            }
        }

        public Event() {
        }

        /**
         * Subclasses call super(null) to reach this overload; the marker is ignored and the
         * no-argument constructor runs.
         */
        public Event(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * In WatchlistViewModelImpl a LoadResult.Loaded maps to Success and a LoadResult.Error to
     * Failure; that mapping never produces Loading.
     */
    public abstract class Outcome {

        public static final class Success extends Outcome {
            public static final Success INSTANCE = new Success();

            public Success() {
                super(null);
            }
        }

        public static final class Failure extends Outcome {
            public static final Failure INSTANCE = new Failure();

            public Failure() {
                super(null);
            }
        }

        /** Before the first load result. */
        public static final class Loading extends Outcome {
            public static final Loading INSTANCE = new Loading();

            public Loading() {
                super(null);
            }
        }

        public Outcome() {
        }

        public Outcome(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Navigation requests, one per call of the action methods below.
     */
    Observable<Event> getEvents();

    /**
     * Load outcomes for the screen; in WatchlistViewModelImpl this stream completes at the first
     * event.
     */
    Observable<Outcome> getState();

    void goBack();

    void createWatchlist();

    void deleteWatchlist();

    void openInstrumentDetails(String symbol);

    void openEditWatchlist(WatchlistScreenData watchlist);

    void openAccountDetails();
}
