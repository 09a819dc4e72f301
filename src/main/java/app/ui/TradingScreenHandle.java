package app.ui;

import io.reactivex.Observable;

/**
 * Screen contract: state, event input, alert and data streams, and start and stop.
 */
public interface TradingScreenHandle {
    TradingScreenState getState();

    void handleEvent(WatchlistItemState watchlistItemState);

    Observable getAlertFlow();

    Observable getDataFlow();

    void start();

    void stop();
}
