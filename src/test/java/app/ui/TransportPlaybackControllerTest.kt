/*
 * Runs the older screens' PlaybackController over a logged-in channel to a local server that is
 * seeded with orders from portfolio.txt. The test reads the orders feed, cancels O-2 through an
 * action output, and expects the next list to have only O-1 and O-4 left.
 */
package app.ui

import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelActionProvider
import com.fenvetro.mobile.dxplatform.api.editor.OrderCancelRequest
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.PortfolioDesk
import standin.server.StandInServer

/** The older screens' client over the app's channel: a feed's data arrives and follows an action's result. */
@RunWith(RobolectricTestRunner::class)
class TransportPlaybackControllerTest {

    @Test
    fun ordersFeedArrivesAndDropsTheCancelledOcoGroup() {
        StandInServer(standInDataFile().toPath(), 0, 0).use { server ->
            PortfolioDesk.install(server, standInDataFile().toPath().resolveSibling("portfolio.txt"))
            loggedInApis(server.port).use { apis ->
                val client: PlaybackController = TransportPlaybackController(apis.channel)
                // replay().autoConnect() keeps one upstream subscription and gives later
                // subscribers every list seen so far, so the filter below can still find the list
                // that follows the cancel.
                val orderIds = client.getFeed(Endpoint.ORDERS).feedObservable().map { response -> response.orders.map { it.orderId } }
                    .replay().autoConnect()
                assertEquals(listOf("O-1", "O-2", "O-3", "O-4"), orderIds.timeout(10, TimeUnit.SECONDS).blockingFirst())
                // The feed's current data holds the orders just received. O-2's account key is
                // needed for the cancel request.
                val order = client.getFeed(Endpoint.ORDERS).data.orders.first { it.orderId == "O-2" }

                val result = FeedObservableKt.requestSingle(client.createOutput(OrderCancelActionProvider.INSTANCE),
                    OrderCancelRequest(order.accountKey, "O-2")).timeout(10, TimeUnit.SECONDS).blockingGet()

                // The result must be Performed and carry a true response.
                assertEquals(true, (result as ActionResult2.Performed).response)
                // Cancelling O-2 also removes O-3. Filtering on size skips the four-order lists
                // that replay hands over first.
                assertEquals(listOf("O-1", "O-4"), orderIds.filter { it.size == 2 }.timeout(10, TimeUnit.SECONDS).blockingFirst())
            }
        }
    }
}
