package app.ui

/** Keeps the instruments picked in a search and adds them to the signed-in user's active watchlist on commit. */
class SearchScopeImpl(private val watchlists: WatchlistService) : SearchScope {
    private val added = linkedSetOf<String>()

    override fun add(symbol: String) {
        added += symbol
    }

    override fun remove(symbol: String) {
        added -= symbol
    }

    override fun commit() {
        if (added.isEmpty()) return
        val symbols = added.toList()
        added.clear()
        watchlists.addInstruments(symbols).onErrorComplete().subscribe()
    }
}
