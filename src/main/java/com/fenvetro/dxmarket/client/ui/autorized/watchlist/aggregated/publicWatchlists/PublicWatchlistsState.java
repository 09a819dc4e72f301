/*
 * Declares the public watchlists loading states, Loading and Loaded, each a shared instance, and
 * getState, whose implementation emits these states.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists;

import io.reactivex.Observable;

public interface PublicWatchlistsState {
    public abstract sealed class State {
        public static final class Loading extends State{
            public static final Loading INSTANCE  = new Loading();
        }
        public static final class Loaded extends State{
            public static final Loaded INSTANCE  = new Loaded();
        }
    }
    Observable getState();
}
