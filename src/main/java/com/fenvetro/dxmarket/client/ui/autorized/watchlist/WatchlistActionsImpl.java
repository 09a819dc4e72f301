/*
 * Turns each screen command into one Event pushed through a PublishSubject, and getState hands out
 * that same subject as a plain Observable. A PublishSubject replays nothing, so a subscriber only
 * receives events sent after it subscribes. deleteWatchlist emits Dismiss rather than an event of
 * its own.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

public final class WatchlistActionsImpl implements WatchlistActions {
    public final PublishSubject<Event> subject = PublishSubject.create();
    public final Observable state;


    @Override
    public void createWatchlist(){
        subject.onNext(WatchlistActions.Event.CreateWatchlist.INSTANCE);
    }

    /**
     * The shown watchlist is gone: the flow goes back to the watchlist screen.
     */
    @Override
    public void deleteWatchlist(){
        subject.onNext(WatchlistActions.Event.Dismiss.INSTANCE);
    }

    @Override
    public void goBack(){
        subject.onNext(WatchlistActions.Event.Back.INSTANCE);
    }

    @Override
    public void refresh(){
        subject.onNext(WatchlistActions.Event.Refresh.INSTANCE);
    }

    @Override
    public void editWatchlist(WatchlistScreenData watchlist){
        subject.onNext(new Event.EditWatchlist(watchlist));
    }

    @Override
    public void openInstrumentDetails(String symbol){
        subject.onNext(new Event.InstrumentDetails(symbol));
    }

    @Override
    public Observable getState() {
        return state;
    }

    public WatchlistActionsImpl() {
        // The state is the subject itself, so whatever the command methods emit reaches
        // subscribers of getState directly.
        this.state = this.subject;
    }
}
