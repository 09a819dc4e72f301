/*
 * Exposes the WatchlistActions instance that carries out the server's watchlist changes.
 */
package app.ui

/** Hands on the server's watchlist changes: create, rename, delete, update and copy. */
interface WatchlistModelActions {
    val modelActions: WatchlistActions
}
