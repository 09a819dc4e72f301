@file:JvmName("Mappers")

package app.ui

import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistTO

/** A watchlist the server sends back: private lists are the user's to change. */
fun toWatchlist(watchlistTO: WatchlistTO) =
    WatchlistDescriptionData(watchlistTO.id, watchlistTO.name, watchlistTO.isPrivate, false)
