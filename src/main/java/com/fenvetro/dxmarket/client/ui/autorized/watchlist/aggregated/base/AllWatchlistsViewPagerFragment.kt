/*
 * Hosts a two-page pager of public and private watchlists, with a tab strip and a toolbar whose
 * navigation action calls the close callback. The model passed in supplies both pages' initial
 * data and the type whose page opens first, and it is told of each selected tab. Page and tab
 * indexes share one mapping, 0 public and 1 private, which the type-to-index map, the tab titles
 * and the tab listener must all keep. The tab-pager mediator lives only as long as the view and is
 * rebuilt on each onViewCreated.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType
import com.fenvetro.dxmarket.library.R
import com.fenvetro.dxmarket.library.databinding.FragmentAllWatchlistsViewPagerBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.Analytics
import app.ui.WatchlistSelectorEvents
import app.ui.ToolbarConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ui.WatchlistsModel
import app.ui.WatchlistsPagerAdapter
import app.ui.bindToolbar
import app.ui.bindToLifecycle

@StabilityInferred(parameters = 0)
class AllWatchlistsViewPagerFragment(
    private val exchange: WatchlistsModel,
    private val closeScreenCallback: () -> Unit
) : Fragment(R.layout.fragment_all_watchlists_view_pager) {

    private val binding by viewBinding(FragmentAllWatchlistsViewPagerBinding::bind)
    /**
     * Held so onDestroyView can detach it; it is null while no view exists.
     */
    private var mediator: TabLayoutMediator? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching unlinks the old tab strip and pager, and clearing the field lets the next
        // onViewCreated attach a fresh mediator to the new view.
        mediator?.detach()
        mediator = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shared element transition name of the screen root
        binding.root.transitionName = getString(R.string.all_watchlists_transition_name)

        with(binding) {
            allWatchlistsToolbar.bindToolbar(ToolbarConfig(getString(R.string.all_watchlists_title), navigationIcon = app.ui.R.drawable.defaultNavigationIcon)) { closeScreenCallback() }
            pager.adapter = WatchlistsPagerAdapter(this@AllWatchlistsViewPagerFragment, exchange.privateInitialData, exchange.publicInitialData)
        }

        exchange.initialType().observeOn(AndroidSchedulers.mainThread())
            .map {
                // Covers both types, so for example PRIVATE scrolls to index 1, the page under the
                // private tab.
                when (it) {
                    WatchlistType.PRIVATE -> 1
                    WatchlistType.PUBLIC -> 0
                }
            }
            // Without smooth scrolling: the type can come before the pager's first layout, where a
            // smooth scroll finds no page to scroll to and leaves the first page shown under the chosen tab.
            .subscribe { binding.pager.setCurrentItem(it, false) }
            .bindToLifecycle(viewLifecycleOwner.lifecycle)


        // Attached only after the pager adapter is set, since TabLayoutMediator needs an adapter
        // at attach time; it makes one tab per adapter page.
        mediator = TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            when (position) {
                0 -> tab.setText(getString(R.string.public_watchlists_tab))
                1 -> tab.setText(getString(R.string.private_watchlists_tab))
            }
        }.apply { attach() }
        // Reports tab changes to the model; a page change made by the initial type also moves the
        // selected tab through the mediator, so it can reach this listener too.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> exchange.selectPublic()
                    1 -> exchange.selectPrivate()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Tracked on every view creation, so a recreated view counts again.
        Analytics.getInstance().track(WatchlistSelectorEvents.SCREEN)
    }
}
