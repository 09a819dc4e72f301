/*
 * Wires WatchlistManager the way the signed-in component does, from the action client, a
 * descriptor factory and AllWatchlistModelImpl, against a local server. The test selects the
 * user's one private list and adds an instrument from All instruments that the list lacks. It then
 * sets the list back to its earlier symbols. Robolectric's main looper is idled by hand so that
 * work queued on the main thread runs before the manager's data is read.
 */
package app.ui

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.AllWatchlistModelImpl
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/** The signed-in user's watchlist service: an instrument is added to the active list and then removed again. */
@RunWith(RobolectricTestRunner::class)
class WatchlistManagerTest {

    @Test
    fun addsAnInstrumentToTheActiveListAndRemovesIt() {
        StandInServer(standInDataFile().toPath(), 0, 0).use { server ->
            loggedInApis(server.port).use { apis ->
                val client: PlaybackController = TransportPlaybackController(apis.channel)
                // Lists are loaded through the data source, and sorting is kept in storage under
                // the name demo.
                val lists = AllWatchlistModelImpl(WatchlistsDataSourceImpl(apis.api),
                    WatchlistSortingStorage(ApplicationProvider.getApplicationContext(), "demo"))
                // As ClientComponent builds it and hands it on (provideValue()).
                val manager: WatchlistService = WatchlistManager(WatchlistApiClient({ client.createOutput(WatchlistActionType.CREATE) },
                    { client.createOutput(WatchlistActionType.RENAME) }, { client.createOutput(WatchlistActionType.DELETE) },
                    { client.createOutput(WatchlistActionType.UPDATE) }, { client.createOutput(WatchlistActionType.COPY) }),
                    DescriptorFactoryImpl(apis.api), lists)
                val shown = lists.getWatchlists().test() // kept open, as the screen keeps it
                // single requires exactly one private list among the loaded watchlists.
                val mine = lists.getWatchlists().timeout(20, TimeUnit.SECONDS).blockingFirst().single { it.type == WatchlistType.PRIVATE }
                lists.trackSelectedWatchlist(mine.id)
                // Runs any work queued on the main looper, so the selection is in effect before
                // data() is read.
                shadowOf(Looper.getMainLooper()).idle()
                // Waits for the manager's entry for the selected list and keeps its string symbols
                // as the starting contents.
                val before = manager.data().filter { it.watchlistDescriptionData.id == mine.id }
                    .timeout(20, TimeUnit.SECONDS).blockingFirst().instrumentSymbols.filterIsInstance<String>()
                // The first instrument in All instruments that the list lacks; first throws if the
                // list already holds them all.
                val added = manager.getWatchlist("All instruments").timeout(20, TimeUnit.SECONDS).blockingFirst().first { it !in before }

                // Adds to the active list, which is the one selected above.
                manager.addInstruments(listOf(added)).timeout(20, TimeUnit.SECONDS).blockingAwait()
                // Waits until the new symbol appears, then expects it appended after the earlier
                // contents.
                assertEquals(before + added, manager.getInstrumentsStream().filter { added in it }.timeout(20, TimeUnit.SECONDS).blockingFirst())
                // Setting the list back to its earlier symbols removes the added one.
                manager.editInstruments(mine.name, before).timeout(20, TimeUnit.SECONDS).blockingAwait()
                assertEquals(before, manager.getWatchlist(mine.name).filter { added !in it }.timeout(20, TimeUnit.SECONDS).blockingFirst())
                shown.dispose()
            }
        }
    }
}
