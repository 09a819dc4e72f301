package com.fenvetro.aurora.mobile.android.repos.instrument

import app.ui.Api
import app.ui.ApiFactory
import app.ui.AuthEvent
import app.ui.Backoff
import app.ui.BackoffRetryPolicy
import app.ui.ConnectionSpec
import app.ui.ConnectionSpecProvider
import app.ui.ConnectorOptions
import app.ui.PlainTransportSocket
import app.ui.PoolConfig
import app.ui.TransportChannel
import app.ui.TransportChannelConfig
import app.ui.callResult
import com.fenvetro.aurora.mobile.android.repos.favourites.FavouritesRepo
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.authentication.CredentialsTO
import com.fenvetro.mobile.dxplatform.api.authentication.LoginRequestTO
import java.io.File
import java.net.InetAddress
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/**
 * Instrument search and favourites of the Search tab against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class InstrumentRepoTest {

    private lateinit var server: StandInServer
    private lateinit var channel: TransportChannel
    private lateinit var apis: ApiFactory

    @Before
    fun setUp(): Unit = runBlocking {
        server = StandInServer(dataFile().toPath(), 0, 0)
        val host = InetAddress.getLoopbackAddress().hostName
        channel = TransportChannel(TransportChannelConfig())
        channel.setConnectionSpecProvider(object : ConnectionSpecProvider {
            override fun nextConnectionSpec() = ConnectionSpec(
                PlainTransportSocket(host, server.port, 5_000, 20_000),
                BackoffRetryPolicy(Backoff.exponential(20L, 2.0, 200L)),
                ConnectorOptions.Builder(1, PoolConfig().defaults()).useDefaults().build(),
            )
        })
        apis = ApiFactory(Api(channel))
        channel.start()
        withTimeout(20_000) {
            val authEvent = channel.authEvents.toFlow().filterIsInstance<AuthEvent>().first()
            authEvent.wrap(apis.authApi().login())
                .callResult(LoginRequestTO(CredentialsTO("demo", "demo-pass"), AccountKeyTO(0, "")))
        }
    }

    @After
    fun tearDown() {
        channel.stop()
        server.close()
    }

    @Test
    fun searchListsTheInstrumentsStartingWithTheQueryAndBySymbolKeepsTheirOrder() = runBlocking {
        withTimeout(20_000) {
            val repo = InstrumentRepo(apis.instrumentsApi())
            assertEquals(listOf("USD/JPY"), repo.search(flowOf("usd")).first().map { it.symbol })
            assertEquals(listOf("EUR/USD"), repo.search(flowOf("EURU")).first().map { it.symbol })
            assertEquals("Euro vs US Dollar", repo.search(flowOf("EUR")).first().single().description)
            assertEquals(listOf("AAPL", "EUR/USD"),
                repo.instrumentsBySymbols(flowOf(listOf("AAPL", "NOPE", "EUR/USD"))).first().map { it.symbol })
        }
    }

    @Test
    fun toggledFavouriteShowsInTheFavouritesAndLeavesThemWhenToggledBack() = runBlocking {
        withTimeout(20_000) {
            val favourites = FavouritesRepo(apis.favouritesApi())
            favourites.editFavourite("XAU/USD", isFavourite = false)
            assertEquals(listOf("XAU/USD"), favourites.observeFavourites().first { it.isNotEmpty() })
            favourites.editFavourite("XAU/USD", isFavourite = true)
            assertEquals(emptyList<String>(), favourites.observeFavourites().first { it.isEmpty() })
        }
    }

    private fun dataFile(): File {
        var dir: File? = File(System.getProperty("user.dir")).absoluteFile
        while (dir != null) {
            val file = File(dir, "stubs/server/data.txt")
            if (file.isFile) return file
            dir = dir.parentFile
        }
        throw IllegalStateException("stubs/server/data.txt not found")
    }
}
