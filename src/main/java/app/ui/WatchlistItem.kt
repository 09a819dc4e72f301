package app.ui

import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType

/**
 * A watchlist as the server lists it: its id, name and whether it is the user's own or public.
 */
data class WatchlistItem(val id: Int, val name: String, val type: WatchlistType)
