/*
 * Builds WatchlistApiClient from five output suppliers, one per WatchlistActionType, on a
 * PlaybackController over a logged-in channel. It checks that creating a watchlist succeeds once
 * and that creating one with the same name again fails. Both outcomes come back as ActionResult
 * values, so blockingGet returns normally in each case.
 */
package app.ui

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.ActionResult
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.utils.NameNotUniqueException
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** The watchlist actions of the signed-in user's component, over the older screens' client. */
@RunWith(RobolectricTestRunner::class)
class WatchlistApiClientTest {

    @Test
    fun createsAWatchlistAndRefusesItsNameTwice() {
        StandInServer(standInDataFile().toPath(), 0, 0).use { server ->
            loggedInApis(server.port).use { apis ->
                val client: PlaybackController = TransportPlaybackController(apis.channel)
                // As ActivityHolder builds them for ClientComponent.
                val actions: WatchlistActions = WatchlistApiClient({ client.createOutput(WatchlistActionType.CREATE) },
                    { client.createOutput(WatchlistActionType.RENAME) }, { client.createOutput(WatchlistActionType.DELETE) },
                    { client.createOutput(WatchlistActionType.UPDATE) }, { client.createOutput(WatchlistActionType.COPY) })
                // The same description is sent twice below, so the second create repeats the name
                // Metals.
                val list = WatchlistDescriptionWithSymbols(WatchlistDescriptionData(0, "Metals", true, false), listOf("XAU/USD"))

                val created = actions.createWatchlist(list).timeout(10, TimeUnit.SECONDS).blockingGet()
                // Success carries the created watchlist, whose name must match the request.
                assertEquals("Metals", (created as ActionResult.Success).data.name)
                val again = actions.createWatchlist(list).timeout(10, TimeUnit.SECONDS).blockingGet()
                // The repeated name comes back as a Failure holding NameNotUniqueException rather
                // than as a thrown error.
                assertTrue((again as ActionResult.Failure).error is NameNotUniqueException)
            }
        }
    }
}
