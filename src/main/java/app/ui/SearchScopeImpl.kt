/*
 * Collects symbols in an insertion-ordered set, so adding A, B, A and then committing passes [A,
 * B].
 */
package app.ui

/** Keeps the instruments picked in a search and adds them on commit: to the signed-in user's active watchlist, or where [addTo] puts them. */
class SearchScopeImpl(private val addTo: (List<String>) -> Unit) : SearchScope {
    constructor(watchlists: WatchlistService) : this({ watchlists.addInstruments(it).onErrorComplete().subscribe() })

    private val added = linkedSetOf<String>()

    override fun add(symbol: String) {
        added += symbol
    }

    override fun remove(symbol: String) {
        added -= symbol
    }

    override fun commit() {
        // An empty set calls nothing. The set is copied and cleared before addTo runs, so a second
        // commit sends nothing.
        if (added.isEmpty()) return
        val symbols = added.toList()
        added.clear()
        addTo(symbols)
    }
}
