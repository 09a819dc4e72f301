/*
 * Runs InstrumentSearchViewModel over InstrumentSearchRepository and a TransportPlaybackController
 * on a logged-in channel to a local StandInServer. The nested use blocks close the session before
 * the server.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search

import app.ui.InstrumentSearchRepository
import app.ui.TransportPlaybackController
import app.ui.loggedInApis
import app.ui.standInDataFile
import com.fenvetro.dxmarket.client.transport.base.InstrumentData
import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.InstrumentSearch.InstrumentSearchState
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** The older screens' instrument search over the search feed: a query lists the instruments whose symbol starts with it. */
@RunWith(RobolectricTestRunner::class)
class InstrumentSearchViewModelTest {

    @Test
    fun searchListsTheInstrumentsStartingWithTheQueryAndNothingForAnUnknownOne() {
        StandInServer(standInDataFile().toPath(), 0, 0).use { server ->
            loggedInApis(server.port).use { apis ->
                val search = InstrumentSearchViewModel(InstrumentSearchRepository(TransportPlaybackController(apis.channel)))
                // autoConnect(0) subscribes at once and replay() keeps every state, so states
                // emitted before each blockingFirst call below are not lost.
                val states = search.state.replay().autoConnect(0)

                search.search("US")
                // timeout turns a missing result into a failure after 10 s instead of blocking
                // forever.
                val found = states.ofType(InstrumentSearchState.HasResult::class.java).timeout(10, TimeUnit.SECONDS).blockingFirst()
                assertEquals("US", found.query)
                assertEquals(listOf("USD/JPY"), found.instruments.map { (it as InstrumentData).symbol })

                search.search("ZZ")
                // Because the replay holds every earlier state, the query filter ensures the
                // NoResults matched belongs to "ZZ".
                val none = states.ofType(InstrumentSearchState.NoResults::class.java).filter { it.query == "ZZ" }.timeout(10, TimeUnit.SECONDS).blockingFirst()
                assertEquals("ZZ", none.query)
            }
        }
    }
}
