/*
 * Builds a PrivateWatchlistsContainer presenter over a StandInServer and runs one sequence: copy a
 * public list, rename the copy to Energy, then try to rename it to a name already taken. A single
 * anonymous object fills the container's action, observable and preferences roles. It holds a
 * WatchlistApiClient whose five suppliers each open a playback output for one action type, a
 * descriptor factory, and the storage the list model also uses. Events from getHiddenStream are
 * checked by index, so their order matters: Updated, then Renamed, then Failed.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists

import androidx.test.core.app.ApplicationProvider
import app.ui.DescriptorFactoryImpl
import app.ui.PlaybackController
import app.ui.TransportPlaybackController
import app.ui.WatchlistActionType
import app.ui.WatchlistActions
import app.ui.WatchlistApiClient
import app.ui.WatchlistModelActions
import app.ui.WatchlistModelObservables
import app.ui.WatchlistSortingStorage
import app.ui.WatchlistsDataSourceImpl
import app.ui.WatchlistsEvent
import app.ui.WatchlistsPreferencesProvider
import app.ui.loggedInApis
import app.ui.standInDataFile
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.AllWatchlistModelImpl
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** The private watchlists tab, as the all-watchlists component wires it: copy a public list, rename the copy, refuse a taken name. */
@RunWith(RobolectricTestRunner::class)
class PrivateWatchlistsContainerTest {

    @Test
    fun copiesAPublicListRenamesItAndRefusesATakenName() {
        StandInServer(standInDataFile().toPath(), 0, 0).use { server ->
            loggedInApis(server.port).use { apis ->
                val client: PlaybackController = TransportPlaybackController(apis.channel)
                // The list model and the component share this storage, so both see the same
                // selection.
                val prefs = WatchlistSortingStorage(ApplicationProvider.getApplicationContext(), "demo")
                val lists = AllWatchlistModelImpl(WatchlistsDataSourceImpl(apis.api), prefs)
                val component = object : WatchlistModelActions, WatchlistModelObservables, WatchlistsPreferencesProvider {
                    // The lambdas are passed in the order create, rename, delete, update, copy,
                    // and each opens a new output for its action type whenever it is called.
                    override val modelActions: WatchlistActions = WatchlistApiClient({ client.createOutput(WatchlistActionType.CREATE) },
                        { client.createOutput(WatchlistActionType.RENAME) }, { client.createOutput(WatchlistActionType.DELETE) },
                        { client.createOutput(WatchlistActionType.UPDATE) }, { client.createOutput(WatchlistActionType.COPY) })
                    override val descriptorFactory = DescriptorFactoryImpl(apis.api)
                    override val watchlistsPreferences = prefs
                }
                // Only the presenter is used; InitialData's trailing lambda is empty.
                val tab = PrivateWatchlistsContainer(PrivateWatchlistsContainer.InitialData(component, component, component, lists) {}).presenter
                // The event subscription comes before any action, so the copy's Updated event is
                // the first value recorded.
                val events = tab.getHiddenStream().test()
                // This keeps a state subscription open for the whole test; it is disposed at the
                // end.
                val shown = tab.getState().test()
                // These are the private list names before the copy, used for the comparisons
                // later.
                val before = tab.getState().timeout(20, TimeUnit.SECONDS).blockingFirst().watchlists.map { it.name }
                val source = lists.getWatchlists().timeout(20, TimeUnit.SECONDS).blockingFirst().first { it.type == WatchlistType.PUBLIC }

                // blockingAwait returns once the copy completes; the copy itself is taken from the
                // Updated event's currentWatchlist, not from state.
                tab.copyWatchlist(source).timeout(20, TimeUnit.SECONDS).blockingAwait()
                val copy = (events.awaitCount(1).values()[0] as WatchlistsEvent.Updated).currentWatchlist
                tab.renameWatchlist(copy, "Energy")
                // Renamed carries the old name first and the new name second.
                assertEquals(WatchlistsEvent.Renamed(copy.name, "Energy"), events.awaitCount(2).values()[1])
                val renamed = tab.getState().map { it.watchlists.map { w -> w.name } }.filter { "Energy" in it }
                    .timeout(20, TimeUnit.SECONDS).blockingFirst()
                // The state now holds every earlier name plus Energy; sorting both sides makes
                // list order irrelevant.
                assertEquals((before + "Energy").sorted(), renamed.sorted())
                // Renaming Energy to the first earlier private name collides with an existing
                // list, and the presenter reports this as the third event.
                tab.renameWatchlist(tab.getState().blockingFirst().watchlists.first { it.name == "Energy" }, before.first())
                assertTrue(events.awaitCount(3).values()[2] is WatchlistsEvent.Failed)
                shown.dispose()
            }
        }
    }
}
