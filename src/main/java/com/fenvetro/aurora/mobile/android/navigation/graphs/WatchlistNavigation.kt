/*
 * Registers the watchlist screens on the navigation graph. Each route renders a Compose host for
 * one fragment, and all of them share the same fragmentModifier. The create and edit routes also
 * build the fragment's arguments from screenData, which gets the NavController.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.compose.AndroidFragment
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.ui.addComposableRoute
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.WatchlistFlowCoordinator
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.AllWatchlistsCoordinator
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.add.AddInstrumentFragment
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.CreateWatchlistFlowCoordinator
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.EditWatchlistFlowCoordinator

@Suppress("LongMethod")
public fun NavGraphBuilder.watchlistNavigation(
    navController: NavController,
    fragmentModifier: Modifier,
) {
    // Inside this block, `this` is the Watchlist route object, so allWatchlistsRoute() and
    // addInstrumentRoute() resolve against it.
    with(Routes.Main.Watchlist) {
        addComposableRoute(route = this) {
            AndroidFragment<WatchlistFlowCoordinator>(modifier = fragmentModifier)
        }
        addComposableRoute(route = allWatchlistsRoute()) {
            AndroidFragment<AllWatchlistsCoordinator>(modifier = fragmentModifier)
        }
        addComposableRoute(route = addInstrumentRoute()) {
            AndroidFragment<AddInstrumentFragment>(modifier = fragmentModifier)
        }
    }

    with(Routes.Main.Watchlist.Create) {
        addComposableRoute(route = this) {
            // bundleOf stores screenData(navController) under the "watchlist" key, and it throws
            // IllegalArgumentException at runtime if that value's type cannot go into a Bundle.
            AndroidFragment<CreateWatchlistFlowCoordinator>(
                arguments = bundleOf(
                    "watchlist" to screenData(navController),
                ),
                modifier = fragmentModifier,
            )
        }
    }
    // This mirrors the Create block with the same "watchlist" key; only the fragment class
    // differs.
    with(Routes.Main.Watchlist.Edit) {
        addComposableRoute(route = this) {
            AndroidFragment<EditWatchlistFlowCoordinator>(
                arguments = bundleOf(
                    "watchlist" to screenData(navController),
                ),
                modifier = fragmentModifier,
            )
        }
    }
}
