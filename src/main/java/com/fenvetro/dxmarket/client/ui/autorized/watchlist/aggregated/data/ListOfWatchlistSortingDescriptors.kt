/*
 * Serializable wrapper for a list of watchlist sorting descriptors; entries may be null.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data

import java.io.Serializable

data class ListOfWatchlistSortingDescriptors(val list: List<WatchlistSortingDescriptor?>) :
    Serializable {

    companion object
}
