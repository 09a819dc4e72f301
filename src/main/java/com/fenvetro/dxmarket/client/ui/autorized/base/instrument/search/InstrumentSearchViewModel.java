/*
 * Turns typed queries into a stream of search states. search forwards the query to the app-level
 * search and pushes it into queryRelay. states switches to a new inner stream for each query, so
 * states for an older query stop once a newer one arrives. A non-empty query maps each
 * SearchResult to a state, while an empty query emits Idle.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search;

import androidx.annotation.NonNull;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.ui.SearchResult;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.subjects.BehaviorSubject;

public final class InstrumentSearchViewModel implements InstrumentSearch {

    public final app.ui.InstrumentSearch searchObservables;
    @NonNull
    public final BehaviorSubject queryRelay;
    @NonNull
    public final Observable<InstrumentSearchState> states;

    @NonNull
    @Override
    public Observable<InstrumentSearchState> getState() {
        return states;
    }

    @NonNull
    public static final ObservableSource<InstrumentSearchState> searchInstruments(InstrumentSearchViewModel self, String q) {
        Observable<InstrumentSearchState> result;
        if (q.length() > 0) {
            result = self.searchObservables.getResults().map(it -> mapToState(q, (SearchResult) it));
        } else {
            result = Observable.just(InstrumentSearchState.Idle.INSTANCE);
        }

        return result;
    }

    /**
     * Empty becomes Searching; Found with an empty item list becomes NoResults, otherwise
     * HasResult with those items; any other subtype throws NoWhenBranchMatchedException.
     */
    public static final InstrumentSearchState mapToState(String q, SearchResult it) {
        InstrumentSearchState state;
        if (it instanceof SearchResult.Empty) {
            state = new InstrumentSearchState.Searching(q);
        } else {
            if (!(it instanceof SearchResult.Found)) {
                throw new NoWhenBranchMatchedException();
            }

            state = ((List) ((SearchResult.Found) it).getItems()).isEmpty() ? new InstrumentSearchState.NoResults(q) : new InstrumentSearchState.HasResult(q, (List) ((SearchResult.Found) it).getItems());
        }

        return state;
    }

    @Override
    public void search(@NonNull String query) {
        this.searchObservables.search(query);
        this.queryRelay.onNext(query);
    }

    public InstrumentSearchViewModel(@NonNull app.ui.InstrumentSearch searchObservables) {
        this.searchObservables = searchObservables;
        // Seeded with an empty query, so every new subscriber to states first gets Idle before any
        // search is made.
        BehaviorSubject relay = BehaviorSubject.createDefault("");
        this.queryRelay = relay;

        // The chain is not shared: each subscriber to states runs its own switchMap and subscribes
        // to getResults separately.
        Observable stateObservable = queryRelay
                .switchMap(it -> searchInstruments(this, (String) it));

        this.states = stateObservable;
    }

}
