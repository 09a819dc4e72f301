/*
 * Coordinates the all-watchlists screen. It hosts a view pager fragment inside its own navigation
 * graph, animates entry with a container transform and closes through a callback. Child fragments
 * come from a factory that only knows the view pager and NavHostFragment, and any saved state is
 * discarded on creation.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.ui.Analytics
import app.ui.ColorIds
import app.ui.FragmentViewBase
import app.ui.R.navigation as NavGraphIds
import app.ui.ScreenContract
import app.ui.BaseFragmentFactory
import app.ui.WatchlistComponent
import app.ui.WatchlistSelectorEvents
import app.ui.createBackCallback
import app.ui.inflateGraphLazily
import com.fenvetro.dxmarket.client.ui.architecture.composition.IllegalFragmentInstantiateException
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.AllWatchlistsViewPagerFragment
import com.google.android.material.transition.MaterialContainerTransform

class AllWatchlistsCoordinator(
    private val scope: WatchlistComponent,
    private val closeScreenCallback: () -> Unit
) : FragmentViewBase<AllWatchlistsViewPagerFragment>() {

    override val navController2 = inflateGraphLazily(this, NavGraphIds.allWatchlists)

    override val backCallback = lazy {
        // Logs the selector close event before handing control to the close callback.
        createBackCallback {
            Analytics.getInstance().logEventObject(WatchlistSelectorEvents.CLOSE)
            closeScreenCallback()
        }
    }

    override val screenState: Lazy<BaseFragmentFactory> =
        lazy(FragmentFactoryProvider(screenContract = this, callback = this))

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null instead of the saved bundle keeps restored child state from being applied,
        // in the same way as setInitialSavedState below.
        super.onCreate(null)
        sharedElementEnterTransition = MaterialContainerTransform().apply {
            setDuration(500L)
            // A scrim colour of 0 is fully transparent, so nothing darkens the screen behind the
            // 500 ms transform.
            setScrimColor(0)
            setAllContainerColors(resources.getColor(ColorIds.transitionContainer, null))
        }
    }

    // Saved state is dropped so the screen always starts fresh
    override fun setInitialSavedState(state: Fragment.SavedState?) {
        super.setInitialSavedState(null)
    }

    private class FragmentFactoryProvider<T : ScreenContract>(
        private val screenContract: T,
        private val callback: AllWatchlistsCoordinator
    ) : () -> BaseFragmentFactory {
        override fun invoke(): BaseFragmentFactory = ViewPagerFragmentFactory(
            clazz = screenContract.javaClass,
            callback = callback
        )

        private class ViewPagerFragmentFactory(
            private val clazz: Class<*>,
            private val callback: AllWatchlistsCoordinator
        ) : BaseFragmentFactory() {

            override fun instantiate(classLoader: ClassLoader, fragmentName: String): Fragment {
                // Any name other than the two handled here throws, carrying the name, the contract
                // class and the expected fragment class.
                return when (fragmentName) {
                    AllWatchlistsViewPagerFragment::class.java.name -> {
                        // The view pager gets the component's screen object and the same close
                        // callback that the back handler uses.
                        AllWatchlistsViewPagerFragment(
                            callback.scope.screen,
                            callback.closeScreenCallback
                        )
                    }
                    NavHostFragment::class.java.name -> {
                        NavHostFragment()
                    }
                    else -> throw IllegalFragmentInstantiateException(
                        fragmentName,
                        clazz,
                        AllWatchlistsViewPagerFragment::class.java
                    )
                }
            }
        }
    }
}
