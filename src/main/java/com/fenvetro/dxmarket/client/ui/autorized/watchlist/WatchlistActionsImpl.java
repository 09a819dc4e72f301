package com.fenvetro.dxmarket.client.ui.autorized.watchlist;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

/**
 * Each action emits exactly one Event on a PublishSubject. A subscriber only sees events emitted
 * after it subscribes, because nothing is replayed.
 */
public final class WatchlistActionsImpl implements WatchlistActions {
    public final PublishSubject<Event> subject = PublishSubject.create();
    public final Observable state;


    @Override
    public void createWatchlist(){
        subject.b(WatchlistActions.Event.CreateWatchlist.INSTANCE);
    }

    @Override
    public void goBack(){
        subject.b(WatchlistActions.Event.Back.INSTANCE);
    }

    @Override
    public void refresh(){
        subject.b(WatchlistActions.Event.Refresh.INSTANCE);
    }

    @Override
    public void editWatchlist(WatchlistScreenData watchlist){
        subject.b(new Event.EditWatchlist(watchlist));
    }

    @Override
    public void openInstrumentDetails(String symbol){
        subject.b(new Event.InstrumentDetails(symbol));
    }

    @Override
    public Observable getState() {
        return state;
    }

    public WatchlistActionsImpl() {
        // state is the subject itself, so subscribers to getState receive the events emitted by
        // the action methods.
        this.state = this.subject;
    }
}
