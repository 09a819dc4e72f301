package app.ui;

/**
 * Single-method source of a WatchlistService value.
 */
public interface ValueProvider4 {
    WatchlistService provideValue();
}
