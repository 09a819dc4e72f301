package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.content.WatchlistContentState;
import io.reactivex.Observable;

/**
 * The full watchlist screen's contract: its toolbar, a row's click, the content and the rows' look, and
 * the add-instrument (start) and all-watchlists (stop) clicks.
 */
public interface TradingScreenHandle {
    ToolbarExchange getState();

    void handleEvent(WatchlistItemState watchlistItemState);

    Observable<WatchlistContentState> getAlertFlow();

    Observable<ScreenState> getDataFlow();

    void start();

    void stop();
}
