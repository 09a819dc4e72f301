/*
 * Five watchlist action kinds that TransportPlaybackController's ENDPOINTS maps to wire names.
 */
package app.ui;

/** The server's watchlist changes as action kinds of the older screens' client (the watchlist actions' handles). */
public enum WatchlistActionType implements FeedType {
    CREATE, RENAME, DELETE, UPDATE, COPY
}
