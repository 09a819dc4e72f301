package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data

import java.io.Serializable

/** The place the user gave a watchlist in its tab. */
data class WatchlistSortingDescriptor(val watchlistId: Int, val position: Int) : Serializable
