/*
 * Composes a NavHost with one empty destination per expected route, then sends each in-app link
 * through ShortcutRouteCollector as an OpenItem effect. After each one it checks the navigator's
 * current destination. Links are tried in turn without going back, so each check reads only the
 * top of the back stack.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.ui.ShortcutItem
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.common.feature.shortcuts.ShortcutsContract
import com.fenvetro.aurora.mobile.model.AppUrl
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A home shortcut tile with the server's link to one of the app's own screens opens that screen. */
@RunWith(RobolectricTestRunner::class)
class ShortcutRouteCollectorTest {
    @Test
    fun aTileOfTheAppsOwnContentOpensItsScreen() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        lateinit var navController: NavHostController
        val screens = mapOf("app://content/news" to Routes.Main.News.List, "app://content/history/trades" to Routes.Main.Menu.history(),
            "app://content/account/statement" to Routes.Main.Menu.AccountStatement)
        controller.get().setContent {
            // Assigned during composition, so it is set only after the looper runs below.
            navController = rememberNavController()
            NavHost(navController, startDestination = Routes.Main.Home.route) {
                (screens.values + Routes.Main.Home).forEach { composable(it.route) {} }
            }
        }
        // Runs the first composition so navController and its graph exist.
        shadowOf(Looper.getMainLooper()).idle()
        screens.forEach { (link, screen) ->
            val tile = ShortcutItem("tile", null, AppUrl(link, AppUrl.Type.IN_APP))
            // emit suspends, so runBlocking waits for the navigation to be made before the check.
            runBlocking { ShortcutRouteCollector(navController).emit(ShortcutsContract.Effect.NavigationEffect.OpenItem(tile)) }
            assertEquals(screen.route, navController.currentDestination?.route)
        }
        // The activity is ended and its frames run out so none is left queued for the next test.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
