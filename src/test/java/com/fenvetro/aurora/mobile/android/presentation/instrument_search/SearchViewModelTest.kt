/*
 * Tests the Search tab against a StandInServer reached through logged-in APIs. One test draws the
 * favourite toggle in both states into a bitmap and compares pixels. The other drives
 * SearchViewModel through the query, opening a result, returning to the recent searches and
 * toggling the favourite. Each step is awaited by await, which idles the main looper and polls the
 * view model's Data until a picked value appears. Interfaces the flow must not touch are given
 * throwing proxies.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrument_search

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.ui.AnalyticsSink
import app.ui.DataStoreHolder
import app.ui.loggedInApis
import app.ui.standInDataFile
import com.fenvetro.aurora.mobile.android.interactors.RecentSearchesInteractor
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchViewModel.Action
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.view.FavouritesToggle
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.android.repos.favourites.FavouritesRepo
import com.fenvetro.aurora.mobile.android.repos.instrument.InstrumentRepo
import com.fenvetro.aurora.mobile.android.repos.instrument.RecentSearchesRepo
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer

/**
 * The Search tab's view model against the stand-in server: matches of the query, a result opened
 * and remembered as a recent search, a favourite toggled from the results.
 */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {

    private val server = StandInServer(standInDataFile().toPath(), 0, 0)
    /**
     * The APIs are bound to the port that the server was given; tearDown closes them before the
     * server.
     */
    private val apis = loggedInApis(server.port)

    @After
    fun tearDown() {
        apis.close()
        server.close()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theFavouriteStarTellsAFavouriteFromANonFavourite() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Row { FavouritesToggle(onClick = {}, isFavourite = true); FavouritesToggle(onClick = {}, isFavourite = false) } }
        shadowOf(Looper.getMainLooper()).idle()
        val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0)
        // The bitmap matches the root view's laid-out size, so the semantics bounds in root map
        // straight onto its pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        // Finds the single node whose content description contains the given tag, takes the centre
        // of its bounds in root, and reads that pixel from the bitmap.
        fun centre(star: String) = (root as RootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .single { star in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.boundsInRoot.center
            .let { bitmap.getPixel(it.x.toInt(), it.y.toInt()) }
        assertNotEquals(centre("favourite_on"), centre("favourite_off"))
        activity.finish()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun searchListsMatchesRemembersTheOpenedOneAndTogglesItsFavourite() {
        val instruments = InstrumentRepo(apis.factory.instrumentsApi())
        // The recent searches live in a preferences file in the application's files directory, so
        // the list starts from whatever that file holds.
        val store = PreferenceDataStoreFactory.create {
            File(ApplicationProvider.getApplicationContext<android.content.Context>().filesDir, "recent.preferences_pb")
        }
        val holder = object : DataStoreHolder { override fun get() = flowOf(store) }
        // Analytics and the notifier are throwing proxies, so any call to them fails the test.
        val vm = SearchViewModel(
            instruments, RecentSearchesInteractor(RecentSearchesRepo(holder), instruments),
            FavouritesRepo(apis.factory.favouritesApi()), unused<AnalyticsSink>(), unused<Notifier>(),
        )
        var opened: Any? = null
        // Captures the first event the view model emits; only one event is expected, the one
        // raised by opening a result.
        vm.launchInScope { opened = vm.eventsFlow.first() }

        // The recent searches are only read after isRecentSearchesLoaded is true, so an empty list
        // here means no saved searches rather than a list that has not loaded yet.
        assertEquals(emptyList<String>(), vm.await { d -> d.recentSearches.takeIf { d.isRecentSearchesLoaded } }.map { it.symbol })
        // The query is sent with a leading space, and the wait below needs the stored query to
        // read "usd".
        vm.onAction(Action.QueryChanged(" usd"))
        val found = vm.await { d -> d.results.takeIf { d.query == "usd" && it.isNotEmpty() } }
        assertEquals(listOf("USD/JPY"), found.map { it.symbol })

        vm.onAction(Action.ItemClicked(found.single()))
        // Loops until the collector above has stored an event.
        vm.await { opened }
        assertEquals(SearchViewModel.SearchEffect.OpenSymbolDetails("USD/JPY"), opened)
        vm.onAction(Action.Back)
        // After Back, the opened instrument must be the only recent search.
        assertEquals(listOf("USD/JPY"), vm.await { d -> d.recentSearches.takeIf { it.isNotEmpty() } }.map { it.symbol })

        vm.onAction(Action.FavouriteClicked(found.single()))
        // takeIf { it } returns null while the favourite is false, so this keeps polling until the
        // toggle shows in the recent search, and times out if it never does.
        vm.await { d -> d.recentSearches.singleOrNull()?.favourite?.takeIf { it } }
    }

    /**
     * Polls for up to 20 s: each pass idles the main looper, applies pick to the current Data and
     * returns the first non-null result, then sleeps 20 ms. Loading and other states count as no
     * match. On timeout it throws with the last state.
     */
    private fun <T> SearchViewModel.await(pick: (SearchViewModel.Data) -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            ((asStateFlow().value as? ScreenViewModel.State.Data<*>)?.data as? SearchViewModel.Data)?.let(pick)?.let { return it }
            Thread.sleep(20)
        }
        error("timed out in ${asStateFlow().value}")
    }

    /**
     * Builds a java.lang.reflect.Proxy, which only works for interfaces; any method called on it
     * throws with the method's name.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("${m.name} not expected") } as T
}
