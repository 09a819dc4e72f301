/*
 * Checks the watchlist round trip against a StandInServer made fresh for each test. A watchlist
 * created over one logged-in connection is refused a second time under the same name. A data
 * source built on a second, new connection then lists it among the private watchlists, ahead of
 * the public ones. Every connection opened is kept in channels, so tearDown can close them before
 * the server.
 */
package app.ui

import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.utils.NameNotUniqueException
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistCreateRequestTO
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistTO
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistWithContentTO
import com.fenvetro.pipestone.api.util.ErrorTO
import com.fenvetro.pipestone.api.util.StringListTO
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/**
 * The watchlists of the full watchlist screen, as its data source reads them from the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class WatchlistsDataSourceTest {

    private lateinit var server: StandInServer
    /**
     * Each LoggedInApis opened through loggedIn is added here, and tearDown closes them all before
     * the server, so no connection outlives it.
     */
    private val channels = mutableListOf<LoggedInApis>()

    @Before
    fun setUp() {
        server = StandInServer(standInDataFile().toPath(), 0, 0)
    }

    @After
    fun tearDown() {
        channels.forEach { it.close() }
        server.close()
    }

    @Test
    fun createdWatchlistIsListedAgainAfterReconnectingAndDuplicateNameIsRefused() = runBlocking {
        withTimeout(20_000) {
            val api = loggedIn()
            // Only the error is checked here; the created watchlist itself is read back below
            // through a separate connection.
            val created = api.watchlist().create().callResult(createRequest("Tech", "AAPL"))
            assertEquals(ErrorTO.NO_ERROR, created.error)

            // The name is the same but the symbol differs, so the refusal rests on the name alone,
            // and its message must equal the one a default NameNotUniqueException carries.
            val duplicate = api.watchlist().create().callResult(createRequest("Tech", "EUR/USD"))
            assertEquals(NameNotUniqueException().message, duplicate.error.message)

            // A new connection, so the list has to come from the server. The stream may emit lists
            // without Tech first, so the filter skips them, and the timeout fails the test after
            // 10 seconds instead of blocking.
            val reloaded = WatchlistsDataSourceImpl(loggedIn()).observeWatchlists()
                .filter { lists -> lists.any { it.name == "Tech" } }
                .timeout(10, TimeUnit.SECONDS)
                .blockingFirst()
            // The private lists keep their order: the existing My watchlist first, then Tech.
            assertEquals(listOf("My watchlist", "Tech"), reloaded.filter { it.type == WatchlistType.PRIVATE }.map { it.name })
            // indexOfFirst gives -1 when nothing matches, so with no public list this comparison
            // fails too.
            assertTrue(reloaded.indexOfFirst { it.name == "Tech" } < reloaded.indexOfFirst { it.type == WatchlistType.PUBLIC })
        }
    }

    /**
     * Wraps a name and a single symbol into the nested create request; the other WatchlistTO
     * values are the same for every request made here.
     */
    private fun createRequest(name: String, symbol: String) =
        WatchlistCreateRequestTO(WatchlistWithContentTO(WatchlistTO(0, name, true), StringListTO(listOf(symbol))))

    /**
     * Opens a new logged-in session on the server's port and records it for tearDown.
     */
    private fun loggedIn(): Api = loggedInApis(server.port).also { channels += it }.api

}
