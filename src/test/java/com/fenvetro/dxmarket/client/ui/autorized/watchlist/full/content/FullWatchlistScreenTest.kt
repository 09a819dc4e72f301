/*
 * Builds WatchlistContentPresenter over AllWatchlistModelImpl and a StandInServer. The first test
 * wraps it in WatchlistPresenter2 with a fixed cash toolbar and a recorder of opened symbols. That
 * test reads the alert flow for the active list's rows, sends one row as an event, and polls until
 * its symbol is opened. It then switches the screen to cards and reads the data flow and the
 * toolbar state. The second test subscribes to observeContent, changes the selection through the
 * model, and ticks the server to check that only the new list keeps being emitted.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.full.content

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.ui.AccountToolbarModel
import app.ui.DescriptorFactoryImpl
import app.ui.ScreenState
import app.ui.ToolbarExchangeImpl
import app.ui.WatchlistNavigationImpl
import app.ui.WatchlistPresenter2
import app.ui.WatchlistSortingStorage
import app.ui.WatchlistsDataSourceImpl
import app.ui.loggedInApis
import app.ui.standInDataFile
import com.fenvetro.aurora.mobile.android.presentation.awaitIdle
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType
import com.fenvetro.dxmarket.client.ui.autorized.base.toolbar.ToolbarState
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.AllWatchlistModelImpl
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/**
 * The full watchlist screen's model, as its fragment reads it: the active watchlist's rows with their quotes from the
 * stand-in server, a row's click opening its instrument, and the switch from list to cards.
 */
@RunWith(RobolectricTestRunner::class)
class FullWatchlistScreenTest {

    @Test
    fun listsTheActiveWatchlistOpensARowsInstrumentAndSwitchesToCards() {
        StandInServer(standInDataFile().toPath(), 0, 0).use { server ->
            loggedInApis(server.port).use { apis ->
                val context = ApplicationProvider.getApplicationContext<Context>()
                // The same model serves the presenter and the navigation, so both read one
                // selection.
                val watchlists = AllWatchlistModelImpl(WatchlistsDataSourceImpl(apis.api), WatchlistSortingStorage(context, "demo"))
                val content = WatchlistContentPresenter(
                    watchlists, WatchlistNavigationImpl(apis.factory.chartsApi(), watchlists), DescriptorFactoryImpl(apis.api), context.resources,
                )
                // A fixed toolbar source: a single cash state and a details click that does
                // nothing.
                val account = object : AccountToolbarModel {
                    override fun getState() = Observable.just<ToolbarState>(ToolbarState.Cash("USD", "1,000.00", PlatformType.DEMO))
                    override fun onShowCurrentAccountDetailsClick() = Unit
                }
                val opened = mutableListOf<String>()
                // The fourth argument receives the symbol when a row's instrument is opened; the
                // other callbacks are empty.
                val screen = WatchlistPresenter2(ToolbarExchangeImpl(account) {}, content, {}, { symbol: String -> opened += symbol }, {})

                // The screen shows its content the whole time, as the fragment does while it is started.
                val shown = screen.alertFlow.replay(1).autoConnect()
                val state = shown.timeout(20, TimeUnit.SECONDS).blockingFirst() as WatchlistContentState.Content
                // With no pick saved, Popular is active, and as a public list its rows can't be
                // edited.
                assertEquals("Popular", state.data.watchlist.name)
                assertFalse(state.isEditable)
                assertEquals(5, state.data.items.size)
                // Every row must show a bid other than a dash and carry its own symbol as the
                // first element of its chartData.
                assertTrue(state.data.items.all { it.bid.text.toString() != "-" && it.symbol == it.chartData.first })

                screen.handleEvent(state.data.items[1])
                // Polls for up to five seconds, sleeping 20 ms between checks, until the open
                // callback has recorded a symbol.
                val deadline = System.currentTimeMillis() + 5_000
                while (opened.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
                assertEquals(listOf(state.data.items[1].symbol.toString()), opened)

                // The data flow's first value is Initial before the switch and Dismissed after
                // showCards.
                assertEquals(ScreenState.Initial.INSTANCE, screen.dataFlow.blockingFirst())
                screen.state.showCards()
                assertEquals(ScreenState.Dismissed.INSTANCE, screen.dataFlow.blockingFirst())
                val toolbar = screen.state.getState().blockingFirst()
                // In cards mode the toolbar offers expand and hides collapse.
                assertTrue(toolbar.isExpandButtonVisible && !toolbar.isCollapseButtonVisible)
            }
        }
    }

    @Test
    fun afterASwitchOnlyTheNewWatchlistIsShownAsQuotesMove() {
        StandInServer(standInDataFile().toPath(), 0, 0).use { server ->
            loggedInApis(server.port).use { apis ->
                val context = ApplicationProvider.getApplicationContext<Context>()
                val watchlists = AllWatchlistModelImpl(WatchlistsDataSourceImpl(apis.api), WatchlistSortingStorage(context, "demo"))
                val content = WatchlistContentPresenter(
                    watchlists, WatchlistNavigationImpl(apis.factory.chartsApi(), watchlists), DescriptorFactoryImpl(apis.api), context.resources,
                )
                // Maps each content state to its list's name; a state other than Content fails the
                // cast.
                val shown = content.observeContent().map { (it as WatchlistContentState.Content).data.watchlist.name }.test()
                awaitIdle { shown.values().isNotEmpty() }
                assertEquals("Popular", shown.values().last())

                // The selection is changed through the model alone; the presenter has to follow
                // it.
                watchlists.trackSelectedWatchlist(watchlists.getWatchlists().blockingFirst().single { it.name == "My watchlist" }.id)
                awaitIdle { shown.values().last() == "My watchlist" }
                // The count at the moment the switch showed up marks where the new list's values
                // begin.
                val switched = shown.valueCount()
                // After the tick the test waits for another value, so the tick has to make the
                // content emit again.
                server.tick()
                awaitIdle { shown.valueCount() > switched && shown.values().last() == "My watchlist" }
                // drop(switched - 1) keeps the first My watchlist value and everything after it;
                // with distinct, a later Popular value would make the list longer than one and
                // fail.
                assertEquals(listOf("My watchlist"), shown.values().drop(switched - 1).distinct())
            }
        }
    }
}
