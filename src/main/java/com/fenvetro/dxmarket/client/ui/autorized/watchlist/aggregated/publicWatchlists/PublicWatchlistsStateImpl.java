package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists;

import app.ui.AllWatchlistModel;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;

public final class PublicWatchlistsStateImpl implements PublicWatchlistsState {

        public final Observable state;

        /**
         * Unboxes isLoaded, so a null value throws NullPointerException. true gives Loaded and
         * false gives Loading.
         */
        public static final State toState(Boolean isLoaded) {
            return isLoaded ? (State)State.Loaded.INSTANCE : (State)State.Loading.INSTANCE;
        }

        /**
         * Casts the mapper result, so a mapper returning anything but a State throws
         * ClassCastException.
         */
        public static final State applyMapper(Function1 mapper, Object value) {
            return (State)mapper.invoke(value);
        }

        @Override
        public Observable getState() {
            return state;
        }

        /**
         * The state stream is derived only from the all-watchlists model's loaded flag.
         */
        public PublicWatchlistsStateImpl(AllWatchlistModel allWatchlistsModel) {

            Observable nm = allWatchlistsModel.observeWatchlistsState();
            Function1 rs = given -> toState((Boolean)given);

            // Maps the loaded flag to a state and drops repeated states
            this.state  = nm.map(o -> applyMapper(rs, o)).distinctUntilChanged();
        }
    }
