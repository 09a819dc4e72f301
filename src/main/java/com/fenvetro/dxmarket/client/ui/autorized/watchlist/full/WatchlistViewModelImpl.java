/*
 * Implements the screen contract with one PublishSubject for navigation events and a state stream
 * derived from the injected load results. Each action method pushes an event onto the subject. The
 * state stream maps each LoadResult to an Outcome, drops consecutive repeats and completes as soon
 * as any event is emitted, so every action also ends state updates.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.full;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData;

import io.reactivex.subjects.PublishSubject;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import app.ui.LoadResult;
import kotlin.jvm.internal.Intrinsics;

public final class WatchlistViewModelImpl implements WatchlistViewModel {
    /**
     * A PublishSubject does not replay, so events sent while nothing is subscribed are lost.
     */
    public final PublishSubject events;
    public final Observable state;

    public WatchlistViewModelImpl(Observable loadedState) {
        Intrinsics.checkNotNullParameter(loadedState, "loadedState");
        PublishSubject subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.events = subject;
        Function1 toOutcome = given -> state$lambda$0((LoadResult) given);
        // The state stream ends with the first emitted event
        Observable outcomes = loadedState.map(o -> applyOutcomeMapper(toOutcome, o)).distinctUntilChanged().takeUntil(getEvents());
        Intrinsics.checkNotNullExpressionValue(outcomes, "takeUntil(...)");
        this.state = outcomes;
    }

    /**
     * Any LoadResult other than Loaded or Error throws NoWhenBranchMatchedException.
     */
    public static final WatchlistViewModel.Outcome state$lambda$0(LoadResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof LoadResult.Loaded) {
            return WatchlistViewModel.Outcome.Success.INSTANCE;
        }
        if (it instanceof LoadResult.Error) {
            return WatchlistViewModel.Outcome.Failure.INSTANCE;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Bridges the Function1 to the map operator and casts the result to Outcome.
     */
    public static final WatchlistViewModel.Outcome applyOutcomeMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (WatchlistViewModel.Outcome) mapper.invoke(p0);
    }

    @Override
    public PublishSubject getEvents() {
        return this.events;
    }

    @Override
    public Observable getState() {
        return this.state;
    }

    @Override
    public void goBack() {
        getEvents().onNext(WatchlistViewModel.Event.Back.INSTANCE);
    }

    @Override
    public void createWatchlist() {
        getEvents().onNext(WatchlistViewModel.Event.Create.INSTANCE);
    }

    @Override
    public void deleteWatchlist() {
        getEvents().onNext(WatchlistViewModel.Event.Delete.INSTANCE);
    }

    @Override
    public void openInstrumentDetails(String symbol) {
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        // The symbol is checked for null before the event is built, so a null fails here rather
        // than later in a subscriber.
        getEvents().onNext(new WatchlistViewModel.Event.OpenInstrumentDetails(symbol));
    }

    @Override
    public void openAccountDetails() {
        getEvents().onNext(WatchlistViewModel.Event.OpenAccountDetails.INSTANCE);
    }

    @Override
    public void openEditWatchlist(WatchlistScreenData watchlist) {
        Intrinsics.checkNotNullParameter(watchlist, "watchlist");
        getEvents().onNext(new WatchlistViewModel.Event.OpenEditWatchlist(watchlist));
    }
}
