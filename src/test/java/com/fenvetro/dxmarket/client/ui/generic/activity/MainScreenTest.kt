/*
 * Sets up a Compose NavHost with Watchlist, Home and Portfolio routes inside a Robolectric
 * ComponentActivity, and replays a tab navigation sequence with navigateTo and routeFor.
 * afterASummaryLink opens Home as a tab, then navigates to Portfolio with its Positions tab
 * argument, then navigates to the Portfolio tab route, and hands the controller to a test.
 * Afterwards it tears the activity down and idles the main looper for one second of virtual time.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.ui.addComposableRoute
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.dxmarket.client.ui.generic.activity.MainViewModel.State.Screen
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The portfolio reached from a home summary keeps the list it was opened with when the main screen marks its tab
 * (and opens the tab's screen, as a pick on the bar does); the Home tab tapped then shows Home.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /** Home opened as a tab, then the portfolio on its positions from a home summary, whose tab the main screen marks. */
    private fun afterASummaryLink(test: (NavHostController) -> Unit) {
        // setup takes the activity to resumed, so setContent composes on the main looper.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        // This is assigned inside the composition, so it is read only after the looper has run the
        // first composition.
        lateinit var navController: NavHostController
        controller.get().setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = Routes.Main.Watchlist.route) {
                // The routes render nothing; only the back stack and its arguments are checked.
                addComposableRoute(Routes.Main.Watchlist) {}
                addComposableRoute(Routes.Main.Home) {}
                addComposableRoute(Routes.Main.Portfolio) {}
            }
        }
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        navController.navigateTo(routeFor(Screen.Home).route)
        // The summary link is a plain navigate whose route carries the Positions tab.
        navController.navigate(Routes.Main.Portfolio.withTab(Routes.Main.Portfolio.Tab.Positions).route)
        // The main screen then marks the Portfolio tab the way the bar does; the first test checks
        // that this step keeps the Positions argument.
        navController.navigateTo(routeFor(Screen.Portfolio).route)
        looper.idle()
        test(navController)
        // Pausing, stopping and destroying the activity ends the composition, and the one-second
        // idle lets work scheduled by the teardown run inside the test.
        controller.pause().stop().destroy()
        looper.idleFor(Duration.ofSeconds(1))
    }

    /**
     * tabFrom reads the tab back from the current entry's arguments.
     */
    @Test
    fun thePortfolioOpenedOnItsPositionsKeepsThemWhenItsTabIsMarked() = afterASummaryLink { navController ->
        assertEquals(Routes.Main.Portfolio.Tab.Positions, Routes.Main.Portfolio.tabFrom(navController.currentBackStackEntry?.arguments))
    }

    @Test
    fun theHomeTabTappedThenShowsHome() = afterASummaryLink { navController ->
        navController.navigateTo(routeFor(Screen.Home).route)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Routes.Main.Home.route, navController.currentDestination?.route)
    }
}
