package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.ui.ApiFactory
import app.ui.EntryPointsApp
import app.ui.FullWatchlistEntryPoint
import app.ui.R
import app.ui.WatchlistComponent
import app.ui.WatchlistDeps
import app.ui.WatchlistSortingStorage
import app.ui.loggedInApis
import app.ui.standInDataFile
import com.fenvetro.aurora.mobile.android.presentation.awaitIdle
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.google.android.material.tabs.TabLayout
import dagger.hilt.internal.GeneratedComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** The all-watchlists screen as the app shows it: the server's lists in the public and private tabs, and create. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EntryPointsApp::class)
class AllWatchlistsScreenTest {

    @Test
    fun showsTheServersListsInTheirTabsAndCreateOpensTheCreateFlow() {
        StandInServer(standInDataFile().toPath(), 0, 0).use { server ->
            loggedInApis(server.port).use { apis ->
                EntryPointsApp.component = object : GeneratedComponent, FullWatchlistEntryPoint {
                    override fun api(): ApiFactory = apis.factory
                    override fun lazyAccountsRepo() = error("unused")
                }
                val context = ApplicationProvider.getApplicationContext<Context>()
                val deps = WatchlistDeps(apis, WatchlistSortingStorage(context, "demo"))
                val created = mutableListOf<Any?>()
                val screen = AllWatchlistsCoordinator(WatchlistComponent(WatchlistComponent.InitialData(context, deps, deps, deps) { created += it }), {})
                val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

                // Its own feed of the server's lists: the public tab shows the public ones.
                awaitIdle { "Popular" in texts(screen.requireView()) }
                assertTrue("All instruments" in texts(screen.requireView()))
                screen.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
                awaitIdle { screen.requireView().findViewById<View>(R.id.createButton)?.isShown == true }
                assertTrue("My watchlist" in texts(screen.requireView()))
                screen.requireView().findViewById<View>(R.id.createButton).performClick()
                awaitIdle { created.isNotEmpty() }
                assertEquals("", (created.single() as WatchlistScreenData).name)
            }
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
