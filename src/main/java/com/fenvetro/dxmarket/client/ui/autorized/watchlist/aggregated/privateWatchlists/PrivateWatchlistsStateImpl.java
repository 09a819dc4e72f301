/*
 * Derives the private watchlists loading state from the all-watchlists model's state stream: each
 * emitted Boolean becomes Loaded when true and Loading when false. Repeats are dropped, so
 * emissions true, true, false yield Loaded then Loading. A null value fails when toState unboxes
 * it.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists;

import app.ui.AllWatchlistModel;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;

public final class PrivateWatchlistsStateImpl implements PrivateWatchlistsState {

    public final Observable state;

    public static final State2 toState(Boolean isLoaded) {
        return isLoaded ? (State2)State2.Loaded.INSTANCE : (State2)State2.Loading.INSTANCE;
    }

    public static final State2 applyMapper(Function1 mapper, Object value) {
        return (State2)mapper.invoke(value);
    }

    @Override
    public Observable getState() {
        return state;
    }

    public PrivateWatchlistsStateImpl(AllWatchlistModel allWatchlistsModel) {

        Observable nm = allWatchlistsModel.observeWatchlistsState();
        Function1 rs = given -> toState((Boolean)given);

        // Maps the loaded flag to a state and drops repeated states
        this.state  = nm.map(o -> applyMapper(rs, o)).distinctUntilChanged();
    }
}
