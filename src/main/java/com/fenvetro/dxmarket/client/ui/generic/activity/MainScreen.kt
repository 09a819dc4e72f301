/*
 * Draws the signed-in shell in Compose: a scaffold whose optional bottom bar lists the state's
 * tabs and whose body is one navigation host holding every feature graph. Tab clicks do not
 * navigate here; they go out as SelectScreen actions. navigateTo is the NavController step that
 * brings a tab's route forward while keeping each tab's back stack. routeFor, iconOf and labelOf
 * map each Screen to its route, icon and label; their when expressions must cover every Screen, so
 * a new tab needs a branch in all three.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.PieChart
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.ui.AnalyticsSink
import app.ui.AppThemeBase
import com.fenvetro.aurora.mobile.android.navigation.NavRoute
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.graphs.accountsNavigation
import com.fenvetro.aurora.mobile.android.navigation.graphs.addOrderDetailsGraph
import com.fenvetro.aurora.mobile.android.navigation.graphs.homeNavigation
import com.fenvetro.aurora.mobile.android.navigation.graphs.menuNavigation
import com.fenvetro.aurora.mobile.android.navigation.graphs.searchNavigation
import com.fenvetro.aurora.mobile.android.navigation.graphs.settingsNavigation
import com.fenvetro.aurora.mobile.android.navigation.graphs.watchlistNavigation
import com.fenvetro.aurora.mobile.android.navigation.graphs.portfolioNavigation
import com.fenvetro.aurora.mobile.android.navigation.graphs.positionDetailsNavigation
import com.fenvetro.aurora.mobile.android.navigation.graphs.symbolDetailsNavigation
import com.fenvetro.dxmarket.client.ui.generic.activity.MainViewModel.Action
import com.fenvetro.dxmarket.client.ui.generic.activity.MainViewModel.State.Screen
import com.fenvetro.dxmarket.library.R

/**
 * The signed-in area: the tabs' navigation host above the bottom bar of [MainViewModel.State.screens]. A tab
 * picked on the bar goes to the view model, which opens its screen.
 */
@Composable
fun MainScreen(
    state: MainViewModel.State,
    analytics: AnalyticsSink,
    darkTheme: Boolean,
    navController: NavHostController,
    onAction: (Action) -> Unit,
) {
    AppThemeBase(darkTheme) {
        Scaffold(
            bottomBar = {
                if (state.isBottomBarVisible) {
                    // Drawn only while isBottomBarVisible is true.
                    BottomNavigation(backgroundColor = MaterialTheme.colors.background) {
                        // Tabs follow the order of state.screens, and the one equal to
                        // state.selected shows as selected. A click only sends SelectScreen for
                        // the view model to act on.
                        state.screens.forEach { screen ->
                            BottomNavigationItem(
                                selected = screen == state.selected,
                                onClick = { onAction(Action.SelectScreen(screen)) },
                                icon = { Icon(iconOf(screen), contentDescription = null) },
                                label = { Text(stringResource(labelOf(screen))) },
                            )
                        }
                    }
                }
            }
        ) { padding ->
            // The first tab shown is the one selected when the screen is first composed.
            val start = remember { routeFor(state.selected).route }
            Box(Modifier.padding(padding)) {
                // The start route must be one that the graphs below register. Because it is
                // remembered, a later selection does not move the start destination that
                // navigateTo pops back to.
                NavHost(navController, startDestination = start, modifier = Modifier.fillMaxSize()) {
                    // Graphs that log screens take the analytics sink, and the rest take a
                    // full-size modifier.
                    homeNavigation(navController, analytics)
                    accountsNavigation(navController, analytics)
                    searchNavigation(navController, analytics)
                    settingsNavigation(navController, analytics)
                    addOrderDetailsGraph(Modifier.fillMaxSize())
                    watchlistNavigation(navController, Modifier.fillMaxSize())
                    portfolioNavigation(navController, analytics)
                    positionDetailsNavigation(navController, Modifier.fillMaxSize())
                    symbolDetailsNavigation(navController, Modifier.fillMaxSize())
                    menuNavigation(navController, analytics)
                }
            }
        }
    }
}

/** The route of a tab's screen. */
fun routeFor(screen: Screen): NavRoute = when (screen) {
    // Search is the only tab whose route is the root of its group rather than a route of its own.
    Screen.Home -> Routes.Main.Home
    Screen.Watchlist -> Routes.Main.Watchlist
    Screen.Portfolio -> Routes.Main.Portfolio
    Screen.Search -> Routes.Main.Search.root
    Screen.Menu -> Routes.Main.Menu
}

/**
 * Opens a tab's screen: the tabs' history is popped to the start screen and each tab's own back stack is kept
 * for its return. A tab whose screen shows already (reached otherwise, as the summaries' links reach the portfolio
 * with its list) stays as it is; a tab whose screen lies under the one shown (Home under the portfolio that its
 * summary opened) comes back to the top.
 */
fun NavController.navigateTo(route: String) {
    // There are two early exits. One is when the route is already on top. The other is when the
    // route lies lower in the back stack: popBackStack removes what lies above it, saves that
    // state and returns true. For example, with Home and then a Portfolio opened from its summary,
    // picking Home pops Portfolio and Home shows again.
    if (currentDestination?.route == route || popBackStack(route, inclusive = false, saveState = true)) return
    // Otherwise the stack is popped to the graph's start destination with the popped tab's state
    // saved, launchSingleTop keeps a second copy of the route off the top, and restoreState brings
    // back the target tab's saved stack. Going from the watchlist to the portfolio tab, for
    // example, saves the watchlist's screens, which come back when the watchlist is picked again.
    navigate(route) {
        popUpTo(graph.findStartDestination().id) { saveState = true }
        launchSingleTop = true
        restoreState = true
    }
}

private fun iconOf(screen: Screen): ImageVector = when (screen) {
    Screen.Home -> Icons.Filled.Home
    Screen.Watchlist -> Icons.Filled.List
    Screen.Portfolio -> Icons.Filled.PieChart
    Screen.Search -> Icons.Filled.Search
    Screen.Menu -> Icons.Filled.Menu
}

/**
 * Returns a string resource id, which stringResource resolves where the bar is drawn.
 */
private fun labelOf(screen: Screen): Int = when (screen) {
    Screen.Home -> R.string.mainTabHome
    Screen.Watchlist -> R.string.mainTabWatchlist
    Screen.Portfolio -> R.string.mainTabPortfolio
    Screen.Search -> R.string.mainTabSearch
    Screen.Menu -> R.string.mainTabMenu
}
