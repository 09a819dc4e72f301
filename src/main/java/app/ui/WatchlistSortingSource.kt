/*
 * Declares the device store of watchlist choices. Each value has a setter and an Observable to
 * watch it, and the private and public tab orders are kept apart. Setters take the
 * ListOfWatchlistSortingDescriptors wrapper, while the observers emit plain descriptor lists.
 */
package app.ui

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.ListOfWatchlistSortingDescriptors
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.data.WatchlistSortingDescriptor
import io.reactivex.Observable

/** What is kept on the device about the watchlists: the active one's id and the order of each tab. */
interface WatchlistSortingSource {
    /** -1 while none was chosen. */
    fun getDefaultWatchlistIdFlow(): Observable<Int>

    fun setDefaultWatchlistId(watchlistId: Int)

    fun observePrivateSorting(): Observable<List<WatchlistSortingDescriptor>>

    fun observePublicSorting(): Observable<List<WatchlistSortingDescriptor>>

    fun setPrivateSorting(sortingData: ListOfWatchlistSortingDescriptors)

    fun setPublicSorting(sortingData: ListOfWatchlistSortingDescriptors)

    fun clear()
}

/** The same store under the names the watchlist models call it by. */
interface WatchListsPreferences : WatchlistSortingSource {
    /**
     * Adds selected-id methods on top of every WatchlistSortingSource member.
     */
    fun observeSelectedId(): Observable<Int>

    fun setSelectedId(id: Int)
}
