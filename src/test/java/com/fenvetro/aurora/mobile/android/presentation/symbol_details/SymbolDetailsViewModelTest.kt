/*
 * Checks that SymbolDetailsViewModel's first navigation event follows the charts feature flag, and
 * that the by-symbol instrument details route lands on the instrument info destination of
 * symbolDetailsNavigation. The flag test builds FeatureFlags over a new preferences DataStore and
 * reads one event per view model through firstAction, which pumps Robolectric's main looper until
 * the event arrives. The navigation test gives a NavHostController a Compose navigator and a graph
 * with an empty start destination plus the symbol details graph, then navigates and reads the
 * current route.
 */
package com.fenvetro.aurora.mobile.android.presentation.symbol_details

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.ui.FeatureFlags
import com.fenvetro.aurora.mobile.android.navigation.Routes
import com.fenvetro.aurora.mobile.android.navigation.graphs.symbolDetailsNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Opening a symbol: the TradingView screen when charts are enabled, else the trading screen; the TradingView screen's instrument info. */
@RunWith(RobolectricTestRunner::class)
class SymbolDetailsViewModelTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun theChartsFlagChoosesTheScreenToOpen() = runBlocking {
        // The rule creates the file and it is deleted at once, so the DataStore starts with
        // nothing stored and the flag begins at its default, which is expected to open the trading
        // screen.
        val store = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO)) { folder.newFile("flags.preferences_pb").also { it.delete() } }
        val flags = FeatureFlags(store, ApplicationProvider.getApplicationContext())

        assertEquals(SymbolDetailsViewModel.NavigationAction.OpenTradingScreen, firstAction(flags))
        flags.chartsEnabled.set(true)
        assertEquals(SymbolDetailsViewModel.NavigationAction.OpenTradingView, firstAction(flags))
    }

    /** The TradingView screen's info button (NavigationFragmentFactory's openInstrumentDetails) opens the instrument info screen. */
    @Test
    fun theInfoButtonsRouteOpensTheInstrumentInfo() {
        val nav = NavHostController(ApplicationProvider.getApplicationContext()).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            graph = createGraph(startDestination = "main") {
                composable("main") {}
                symbolDetailsNavigation(this@apply)
            }
        }
        nav.navigate(Routes.InstrumentDetails.BySymbolRoute("XAU/USD").route)
        assertEquals(Routes.SymbolDetails.InstrumentInfo.route, nav.currentDestination?.route)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each call builds a new view model, so it reads the flag as it stands now. The collector
     * starts before the loop, which idles the main looper every 10 ms because under Robolectric
     * queued main-thread tasks only run when idled; withTimeout fails the test after 10 s.
     */
    private suspend fun firstAction(flags: FeatureFlags): Any? = coroutineScope {
        val viewModel = SymbolDetailsViewModel(flags)
        val action = async { viewModel.eventsFlow.first() }
        withTimeout(10_000) {
            while (!action.isCompleted) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(10)
            }
        }
        action.await()
    }
}
