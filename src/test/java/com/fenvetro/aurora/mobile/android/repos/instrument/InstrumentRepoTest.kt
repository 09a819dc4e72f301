/*
 * Tests InstrumentRepo and FavouritesRepo against a StandInServer and logged-in session made
 * afresh for each test and closed after it, with the session's ApiFactory supplying the APIs.
 * Search is expected to match symbol prefixes regardless of case, with EURU still reaching EUR/USD
 * past its slash. instrumentsBySymbols is expected to drop unknown symbols while keeping the
 * requested order.
 */
package com.fenvetro.aurora.mobile.android.repos.instrument

import app.ui.LoggedInApis
import app.ui.loggedInApis
import app.ui.standInDataFile
import app.ui.ApiFactory
import com.fenvetro.aurora.mobile.android.repos.favourites.FavouritesRepo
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
    private lateinit var session: LoggedInApis
    private lateinit var apis: ApiFactory

    @Before
    fun setUp(): Unit = runBlocking {
        server = StandInServer(standInDataFile().toPath(), 0, 0)
        session = loggedInApis(server.port)
        apis = session.factory
    }

    @After
    fun tearDown() {
        session.close()
        server.close()
    }

    @Test
    fun searchListsTheInstrumentsStartingWithTheQueryAndBySymbolKeepsTheirOrder() = runBlocking {
        // withTimeout makes a stalled flow fail the test after 20 s rather than hang it.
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
            // isFavourite = false is expected to add the symbol and true to remove it; first with
            // a predicate waits past earlier emissions until the change shows.
            favourites.editFavourite("XAU/USD", isFavourite = false)
            assertEquals(listOf("XAU/USD"), favourites.observeFavourites().first { it.isNotEmpty() })
            favourites.editFavourite("XAU/USD", isFavourite = true)
            assertEquals(emptyList<String>(), favourites.observeFavourites().first { it.isEmpty() })
        }
    }

}
