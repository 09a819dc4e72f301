/*
 * One-method interface that callers go through to get a WatchlistService.
 */
package app.ui;

/**
 * Single-method source of a WatchlistService value.
 */
public interface WatchlistModelProvider {
    WatchlistService provideValue();
}
