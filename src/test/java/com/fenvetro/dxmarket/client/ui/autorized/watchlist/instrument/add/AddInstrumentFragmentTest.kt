/*
 * Builds the add-instrument screen from real repositories over a StandInServer's logged-in APIs
 * and hosts it in a Robolectric activity. EntryPointsApp's component is swapped for one whose
 * notifier records info texts. onScreen wires the watchlist manager, the instrument search view
 * model and the fragment, then passes the activity controller, fragment, search model and recorded
 * texts to each test. announcedOnAPick can first cycle the activity through pause and resume, then
 * searches, clicks the first result and returns what was announced. The third test checks which
 * state views show before a query and after one with no matches.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.add

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.ui.AddInstrumentModelImpl
import app.ui.CreateWatchlistEntryPoint
import app.ui.EntryPointsApp
import app.ui.InstrumentSearchRepository
import app.ui.R
import app.ui.SearchScopeImpl
import app.ui.TransportPlaybackController
import app.ui.WatchlistDeps
import app.ui.WatchlistManager
import app.ui.WatchlistService
import app.ui.WatchlistSortingStorage
import app.ui.WatchlistsDataSourceImpl
import app.ui.loggedInApis
import app.ui.standInDataFile
import com.fenvetro.aurora.mobile.android.presentation.FailingNotifier
import com.fenvetro.aurora.mobile.android.presentation.awaitIdle
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.InstrumentSearchViewModel
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.AllWatchlistModelImpl
import dagger.hilt.internal.GeneratedComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** The add-instrument screen as the fragment factories build it: a picked search result is announced, and each search state shows its own view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EntryPointsApp::class)
class AddInstrumentFragmentTest {

    /**
     * Without a lifecycle cycle first, one pick gives one announcement.
     */
    @Test
    fun aPickedInstrumentIsAnnouncedByTheApplicationsNotifier() = assertEquals(listOf("USD/JPY added"), announcedOnAPick(leaveAndComeBackFirst = false))

    /**
     * Comparing the whole list also catches a pick announced twice after the stop and start.
     */
    @Test
    fun aPickAfterTheAppLeftAndCameBackIsAnnouncedToo() = assertEquals(listOf("USD/JPY added"), announcedOnAPick(leaveAndComeBackFirst = true))

    @Test
    fun noSpinnerBeforeAQueryAndNoMatchesShownForAnUnknownOne() = onScreen { _, fragment, search, _ ->
        val view = fragment.requireView()
        // Runs posted work so the initial state is rendered before the spinner is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(view.findViewById<View>(R.id.loadingView).isShown)
        // The search is called on the view model directly; a query with no matches must end on the
        // empty view and not the retry view.
        search.search("ZZ")
        awaitIdle { view.findViewById<View>(R.id.emptyView).isShown }
        assertFalse(view.findViewById<View>(R.id.retryView).isShown)
    }

    private fun announcedOnAPick(leaveAndComeBackFirst: Boolean): List<String?> = onScreen { app, fragment, search, shown ->
        // The app goes to the background and comes back: the screen stops and starts again.
        if (leaveAndComeBackFirst) app.pause().stop().start().resume()

        // The first result for US is the row whose announcement the callers expect as USD/JPY
        // added.
        search.search("US")
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until the search results are bound to the list.
        awaitIdle { list.childCount > 0 }
        list.getChildAt(0).performClick()
        // The announcement is not recorded synchronously with the click, so wait for it.
        awaitIdle { shown.isNotEmpty() }
        shown
    }

    /**
     * Returns whatever test returns, after the server and APIs are closed.
     */
    private fun <T> onScreen(test: (ActivityController<FragmentActivity>, AddInstrumentFragment, InstrumentSearchViewModel, List<String?>) -> T): T =
        StandInServer(standInDataFile().toPath(), 0, 0).use { server ->
            loggedInApis(server.port).use { apis ->
                val shown = mutableListOf<String?>()
                // The component is a global, and each test overwrites it before the fragment is
                // created.
                EntryPointsApp.component = object : GeneratedComponent, CreateWatchlistEntryPoint {
                    // Every Notifier call except info goes to FailingNotifier; info records its
                    // second argument.
                    override val notifications: Notifier = object : Notifier by FailingNotifier {
                        override fun info(string: String, string2: String?, obj: Any?) { shown += string2 }
                    }
                }
                val context = ApplicationProvider.getApplicationContext<Context>()
                val deps = WatchlistDeps(apis, WatchlistSortingStorage(context, "demo"))
                val manager: WatchlistService = WatchlistManager(deps.modelActions, deps.descriptorFactory,
                    AllWatchlistModelImpl(WatchlistsDataSourceImpl(apis.api), deps.watchlistsPreferences))
                // Searches go to the server through a playback controller on the APIs' channel.
                val search = InstrumentSearchViewModel(InstrumentSearchRepository(TransportPlaybackController(apis.channel)))
                // The model takes the manager's instrument stream, the search view model and a
                // search scope over the same manager; the trailing lambda is a no-op.
                val fragment = AddInstrumentFragment(AddInstrumentModelImpl(manager.getInstrumentsStream(), search, SearchScopeImpl(manager))) {}
                // Keeps the controller, not only the activity, so announcedOnAPick can drive its
                // lifecycle.
                val app = Robolectric.buildActivity(FragmentActivity::class.java).setup()
                app.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
                test(app, fragment, search, shown)
            }
        }
}
