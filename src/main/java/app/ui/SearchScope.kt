/*
 * Members take symbols as plain strings, and commit returns nothing, so callers learn no outcome.
 */
package app.ui

/** The instruments added to or taken from a watchlist while searching; commit hands them to the watchlist. */
interface SearchScope {
    fun add(symbol: String)

    fun remove(symbol: String)

    fun commit()
}
