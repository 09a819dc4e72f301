/*
 * Supplies the all-watchlists pager's two pages as flow coordinator fragments, each built from the
 * initial data given to the adapter.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.PrivateWatchlistsContainer
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.PrivateWatchlistsFlowCoordinator
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.PublicWatchlistsContainer
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.PublicWatchlistsFlowCoordinator

/** The all-watchlists pager's pages, in the order of its tabs: the public watchlists (0), then the private ones (1). */
class WatchlistsPagerAdapter(
    fragment: Fragment,
    private val privateData: PrivateWatchlistsContainer.InitialData,
    private val publicData: PublicWatchlistsContainer.InitialData,
) : FragmentStateAdapter(fragment) {
    /**
     * Fixed at two, so a third tab needs both this count and createFragment changed.
     */
    override fun getItemCount() = 2

    /**
     * Any position other than 0 gives the private page. ViewPager2 asks for a page's fragment when
     * it needs one, and each new fragment gets the same initial data.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) PublicWatchlistsFlowCoordinator(publicData) else PrivateWatchlistsFlowCoordinator(privateData)
}
