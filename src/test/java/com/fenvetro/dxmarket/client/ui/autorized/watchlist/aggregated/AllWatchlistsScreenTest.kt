/*
 * Drives AllWatchlistsCoordinator as a fragment in a Robolectric FragmentActivity, wired to a
 * StandInServer through EntryPointsApp.component and a WatchlistDeps. onScreen owns the setup
 * order: server, logged-in APIs, entry-point component, an optional active list written into the
 * preferences, and then the coordinator added to the activity. Tests find views by walking the
 * hierarchy with texts and rows, and use awaitIdle to wait for lists that load asynchronously. The
 * use blocks close the server and APIs whether the test body returns or throws.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.ui.ApiFactory
import app.ui.EntryPointsApp
import app.ui.FullWatchlistEntryPoint
import app.ui.LoggedInApis
import app.ui.R
import app.ui.WatchlistComponent
import app.ui.WatchlistDeps
import app.ui.WatchlistSortingStorage
import app.ui.WatchlistsDataSourceImpl
import app.ui.loggedInApis
import app.ui.standInDataFile
import com.fenvetro.aurora.mobile.android.presentation.awaitIdle
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.google.android.material.tabs.TabLayout
import dagger.hilt.internal.GeneratedComponent
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/** The all-watchlists screen as the app shows it: the server's lists in the public and private tabs, and create. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EntryPointsApp::class)
class AllWatchlistsScreenTest {

    /**
     * The public tab is shown first, so Popular can be awaited without selecting a tab.
     */
    @Test
    fun showsTheServersListsInTheirTabsAndCreateOpensTheCreateFlow() = onScreen { screen, created, _ ->
        // Its own feed of the server's lists: the public tab shows the public ones.
        awaitIdle { "Popular" in texts(screen.requireView()) }
        // This is read right after Popular appears, with no further wait, so both public lists
        // have to be on screen by then.
        assertTrue("All instruments" in texts(screen.requireView()))
        // Tab index 1 is the private tab; the create button is awaited only after it is selected.
        screen.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        awaitIdle { screen.requireView().findViewById<View>(R.id.createButton)?.isShown == true }
        assertTrue("My watchlist" in texts(screen.requireView()))
        screen.requireView().findViewById<View>(R.id.createButton).performClick()
        // The create callback given to WatchlistComponent's InitialData appends to created, and a
        // new create flow carries a WatchlistScreenData with an empty name.
        awaitIdle { created.isNotEmpty() }
        assertEquals("", (created.single() as WatchlistScreenData).name)
    }

    @Test
    fun removeInAPrivateListsOptionsRemovesIt() = onScreen { screen, _, apis ->
        awaitIdle { "Popular" in texts(screen.requireView()) }
        screen.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        awaitIdle { "My watchlist" in texts(screen.requireView()) }
        // rows returns only views that hold an actionButton and sit directly in a RecyclerView, so
        // this picks the whole row whose name is My watchlist.
        val row = rows(screen.requireView()).first { it.findViewById<TextView>(R.id.watchlistName)?.text == "My watchlist" }
        row.findViewById<View>(R.id.actionButton).performClick()
        // The options menu opens as a popup window, so it is reached through Robolectric's shadow
        // of the application context rather than the fragment's view tree.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow.contentView.findViewById<View>(R.id.removeButton).performClick()
        // The server's lists, as a new feed of them gives them.
        val lists = AllWatchlistModelImpl(WatchlistsDataSourceImpl(apis.api), WatchlistSortingStorage(screen.requireContext(), "demo"))
        // The filter waits past any value that still holds My watchlist, and the timeout fails the
        // test if the removal never reaches the server.
        val names = lists.getWatchlists().map { all -> all.map { it.name } }.filter { "My watchlist" !in it }.timeout(20, TimeUnit.SECONDS).blockingFirst()
        // No name may even start with My watchlist, so a leftover copy with a suffix fails the
        // test too.
        assertTrue(names.none { it.startsWith("My watchlist") })
    }

    @Test
    fun opensOnThePrivatePageWhenAPrivateListIsActive() = onScreen(activePrivateList = "My watchlist") { screen, _, _ ->
        awaitIdle { "My watchlist" in texts(screen.requireView()) || "Popular" in texts(screen.requireView()) }
        // With a private list active, the tabs start on index 1, the private page, and the public
        // Popular list isn't shown.
        assertEquals(1, screen.requireView().findViewById<TabLayout>(R.id.tabs).selectedTabPosition)
        assertFalse("Popular" in texts(screen.requireView()))
    }

    /**
     * Builds the whole screen for one test and passes the body the coordinator, the recorded
     * create-flow payloads and the logged-in APIs; activePrivateList, when given, names a list
     * made active before the screen exists.
     */
    private fun onScreen(activePrivateList: String? = null, test: (AllWatchlistsCoordinator, List<Any?>, LoggedInApis) -> Unit) {
        StandInServer(standInDataFile().toPath(), 0, 0).use { server ->
            loggedInApis(server.port).use { apis ->
                EntryPointsApp.component = object : GeneratedComponent, FullWatchlistEntryPoint {
                    override fun api(): ApiFactory = apis.factory
                    override fun lazyAccountsRepo() = error("unused")
                }
                val context = ApplicationProvider.getApplicationContext<Context>()
                // The same deps object is passed below for all three dependency arguments of
                // InitialData.
                val deps = WatchlistDeps(apis, WatchlistSortingStorage(context, "demo"))
                activePrivateList?.let { name ->
                    val lists = AllWatchlistModelImpl(WatchlistsDataSourceImpl(apis.api), deps.watchlistsPreferences)
                    deps.watchlistsPreferences.setSelectedId(lists.getWatchlists().timeout(20, TimeUnit.SECONDS).blockingFirst().first { it.name == name }.id)
                }
                val created = mutableListOf<Any?>()
                // The coordinator's second argument is an empty callback; every create-flow
                // payload goes into created.
                val screen = AllWatchlistsCoordinator(WatchlistComponent(WatchlistComponent.InitialData(context, deps, deps, deps) { created += it }), {})
                // setup takes the activity through create, start and resume before the fragment is
                // added.
                val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
                // The screen is first laid out after its lists came, as the app's can be: hidden until then.
                val content = activity.findViewById<View>(android.R.id.content).apply { if (activePrivateList != null) visibility = View.GONE }
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
                // The content becomes visible only once the private tab is selected, so the test
                // body starts on the page the active list chose.
                if (activePrivateList != null) awaitIdle { screen.requireView().findViewById<TabLayout>(R.id.tabs).selectedTabPosition == 1 }
                content.visibility = View.VISIBLE
                test(screen, created, apis)
            }
        }
    }

    /**
     * Recursion stops at a row: a view that has an actionButton and a RecyclerView parent is
     * returned whole, and any other non-group view yields nothing.
     */
    private fun rows(view: View): List<View> = if (view.findViewById<View>(R.id.actionButton) != null && view.parent is RecyclerView) listOf(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { rows(g.getChildAt(it)) } }.orEmpty()

    /**
     * Collects every TextView's text depth-first; views that are neither TextView nor ViewGroup
     * add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
