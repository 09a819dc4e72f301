package app.ui;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * The signed-in user's watchlist model (WatchlistManager): the active watchlist's symbols, a watchlist by name,
 * and the changes to their symbols.
 */
public interface WatchlistService {
    Completable unsubscribeAll();

    Completable addInstruments(List instruments);

    Observable getWatchlist(String watchlistName);

    Observable getInstrumentsStream();

    Completable editInstruments(String watchlistName, List modified);
}
