/*
 * Declares the all-watchlists pager model: the initial data of each tab's container, the active
 * watchlist's type, and calls for switching tabs.
 */
package app.ui

import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.PrivateWatchlistsContainer
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.PublicWatchlistsContainer
import io.reactivex.Observable

/** The all-watchlists pager: what its private and public tabs are built from, the tab it opens on, and the tab picks. */
interface WatchlistsModel {
    val privateInitialData: PrivateWatchlistsContainer.InitialData

    val publicInitialData: PublicWatchlistsContainer.InitialData

    /** The type of the active watchlist, once. */
    fun initialType(): Observable<WatchlistType>

    fun selectPublic()

    fun selectPrivate()

    /**
     * Tab is sealed with two objects, so a when over it needs no else.
     */
    sealed class Tab {
        object Private : Tab()

        object Public : Tab()
    }
}
