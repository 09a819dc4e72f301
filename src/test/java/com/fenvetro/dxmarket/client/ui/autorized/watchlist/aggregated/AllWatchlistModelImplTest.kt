/*
 * Runs AllWatchlistModelImpl against a StandInServer, with APIs logged in on the server's port,
 * and checks which list the model marks active. The test first reads the list feed to see the
 * default choice. It then picks the private list through trackSelectedWatchlist and waits for a
 * feed value that reflects the pick. Finally it builds a second model over a
 * WatchlistSortingStorage on the same context to show the pick was kept. The server and the
 * logged-in APIs are per-instance fields, closed in tearDown with the APIs first.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ui.WatchlistSortingStorage
import app.ui.WatchlistsDataSourceImpl
import app.ui.loggedInApis
import app.ui.standInDataFile
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The watchlist tab's lists from the stand-in server: the active one is the first public list until the user picks
 * another, and the pick is kept for the next time the lists are opened.
 */
@RunWith(RobolectricTestRunner::class)
class AllWatchlistModelImplTest {

    private val server = StandInServer(standInDataFile().toPath(), 0, 0)
    private val apis = loggedInApis(server.port)

    @After
    fun tearDown() {
        // The APIs are closed before the server they are connected to.
        apis.close()
        server.close()
    }

    @Test
    fun firstPublicListIsActiveUntilAnotherIsPickedAndThePickIsKept() {
        val model = newModel()
        val shown = model.getWatchlists().test() // kept open, as the screen keeps it
        // This is a second subscription that takes only the first value; the 20-second timeout
        // turns a server that never answers into a failure instead of a hang.
        val lists = model.getWatchlists().timeout(20, TimeUnit.SECONDS).blockingFirst()
        assertEquals(listOf("My watchlist", "Popular", "All instruments"), lists.map { it.name })
        // Nothing has been picked yet, so Popular, the first public list, is active even though
        // the private list comes first in the order.
        assertEquals("Popular", lists.single { it.isActive }.name)

        val mine = lists.single { it.type == WatchlistType.PRIVATE }
        model.trackSelectedWatchlist(mine.id)
        // Idles the main looper so any work the pick queued there runs before the feed is read
        // again.
        shadowOf(Looper.getMainLooper()).idle()
        // The filter skips values emitted before the pick took effect, so only a feed value with
        // the private list active gets through.
        assertEquals(mine.id, model.getWatchlists().filter { l -> l.single { it.isActive }.id == mine.id }
            .timeout(20, TimeUnit.SECONDS).blockingFirst().single { it.isActive }.id)

        shown.dispose()
        // This model shares nothing with the first except a storage on the same context and name,
        // so its active list can only come from what that storage kept.
        val reopened = newModel().getWatchlists().timeout(20, TimeUnit.SECONDS).blockingFirst()
        assertEquals("My watchlist", reopened.single { it.isActive }.name)
    }

    /**
     * Each call builds a new model with its own data source and storage object over the same
     * logged-in API.
     */
    private fun newModel() = AllWatchlistModelImpl(
        WatchlistsDataSourceImpl(apis.api),
        WatchlistSortingStorage(ApplicationProvider.getApplicationContext(), "demo"),
    )
}
