/*
 * Tests the create-watchlist screen against a local server, first with a hand-built
 * WatchlistPresenter and then through CreateWatchlistFlowScope as the app builds it. The first
 * name given creates the watchlist on the server, and a later name renames it. The flow tests also
 * check that the named list reaches the screen on the main thread and that instruments picked
 * while creating end up in the new list. The class runs under EntryPointsApp, whose component
 * inCreateFlow replaces before each flow is built.
 */
package app.ui

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.fenvetro.aurora.mobile.android.presentation.FailingNotifier
import com.fenvetro.aurora.mobile.android.presentation.awaitIdle
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.dxmarket.client.transport.watchlist.WatchlistType
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.AllWatchlistModelImpl
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.CreateWatchlistFlowScope
import dagger.hilt.internal.GeneratedComponent
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** The create-watchlist screen: a name confirmed makes the watchlist on the server, a new one renames it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EntryPointsApp::class)
class WatchlistPresenterTest {

    @Test
    fun makesTheNamedWatchlistOnTheServerAndRenamesIt() {
        StandInServer(standInDataFile().toPath(), 0, 0).use { server ->
            loggedInApis(server.port).use { apis ->
                val client: PlaybackController = TransportPlaybackController(apis.channel)
                val actions: WatchlistActions = WatchlistApiClient({ client.createOutput(WatchlistActionType.CREATE) },
                    { client.createOutput(WatchlistActionType.RENAME) }, { client.createOutput(WatchlistActionType.DELETE) },
                    { client.createOutput(WatchlistActionType.UPDATE) }, { client.createOutput(WatchlistActionType.COPY) })
                val lists = AllWatchlistModelImpl(WatchlistsDataSourceImpl(apis.api),
                    WatchlistSortingStorage(ApplicationProvider.getApplicationContext(), "demo"))
                // A proxy Notifier that answers every call with null.
                val notifier = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Notifier::class.java)) { _, _, _ -> null } as Notifier
                // As CreateWatchlistFlowScope builds it for the private tab's new, unnamed watchlist.
                val screen = WatchlistPresenter(WatchlistManager(actions, DescriptorFactoryImpl(apis.api), lists),
                    WatchlistScreenData("", false, WatchlistType.PRIVATE), notifier, {}, WatchlistRepository(actions))
                // Records the screen's messages; awaitCount(1) and awaitCount(2) wait for each
                // submit's message before the server's lists are read.
                val saved = screen.messages.test()
                val shown = lists.getWatchlists().test() // kept open, as the screens keep it
                // Blocks for up to 20 seconds until the private list names include has, then
                // returns all of them.
                fun privateNames(has: String) = lists.getWatchlists().map { all -> all.filter { it.type == WatchlistType.PRIVATE }.map { it.name } }
                    .filter { has in it }.timeout(20, TimeUnit.SECONDS).blockingFirst()

                // The screen starts with an empty name, so this first submit creates Metals.
                screen.store.setName("Metals")
                screen.store.submitRename()
                saved.awaitCount(1)
                val before = privateNames("Metals")
                // A second name on the same screen renames the list it created.
                screen.store.setName("Energy")
                screen.store.submitRename()
                saved.awaitCount(2)
                // Expects the same names with Metals replaced by Energy, so no second list was
                // added.
                assertEquals(before.map { if (it == "Metals") "Energy" else it }, privateNames("Energy"))
                shown.dispose()
            }
        }
    }

    @Test
    fun handsTheNamedListToTheScreenOnTheMainThread() = inCreateFlow { flow, _ ->
        val onMain = flow.createWatchlistExchange.viewModel.itemsAdapter.skip(1).map { Looper.myLooper() == Looper.getMainLooper() }.test()
        flow.createWatchlistExchange.store.setName("Metals")
        flow.createWatchlistExchange.store.submitRename()
        awaitIdle { onMain.values().isNotEmpty() }
        // Exactly one later emission is expected, and it must have come on the main looper.
        assertEquals(listOf(true), onMain.values())
    }

    @Test
    fun instrumentsPickedWhileCreatingAListEndUpInIt() = inCreateFlow { flow, manager ->
        val screen = flow.createWatchlistExchange
        // A value here means the named list has been created and handed to the screen.
        val named = screen.viewModel.itemsAdapter.skip(1).test()
        screen.store.setName("Metals")
        screen.store.submitRename()
        awaitIdle { named.values().isNotEmpty() }
        // The add screen's pick, committed when it stops; then the create screen applies its list.
        flow.addInstrumentModel.applyChanges().apply { add("XAU/USD"); commit() }
        // Must follow the add screen's commit so the create screen's list includes XAU/USD.
        screen.viewModel.applyChanges()
        // Waits until Metals is non-empty; it must then hold XAU/USD and nothing else.
        assertEquals(listOf("XAU/USD"), manager.getWatchlist("Metals").filter { it.isNotEmpty() }.timeout(20, TimeUnit.SECONDS).blockingFirst())
    }

    /** The create flow's scope as the main screen's fragment factory builds it, for the private tab's new, unnamed watchlist. */
    private fun inCreateFlow(test: (CreateWatchlistFlowScope, WatchlistService) -> Unit) {
        StandInServer(standInDataFile().toPath(), 0, 0).use { server ->
            loggedInApis(server.port).use { apis ->
                EntryPointsApp.component = object : GeneratedComponent, CreateWatchlistEntryPoint {
                    override val notifications: Notifier = FailingNotifier
                }
                val context = ApplicationProvider.getApplicationContext<Context>()
                // WatchlistDeps supplies the model actions, the descriptor factory and the sorting
                // preferences shared by the manager and the flow.
                val deps = WatchlistDeps(apis, WatchlistSortingStorage(context, "demo"))
                val manager = WatchlistManager(deps.modelActions, deps.descriptorFactory,
                    AllWatchlistModelImpl(WatchlistsDataSourceImpl(apis.api), deps.watchlistsPreferences))
                // The repository lambda builds an InstrumentSearchRepository on a new
                // TransportPlaybackController each time it is called.
                val flow = CreateWatchlistFlowScope(CreateWatchlistFlowScope.InitialData(
                    object : ContextProvider { override val context = context },
                    object : WatchlistModelProvider { override fun provideValue() = manager },
                    { InstrumentSearchRepository(TransportPlaybackController(apis.channel)) },
                    deps,
                ), WatchlistScreenData("", false, WatchlistType.PRIVATE))
                // Runs inside both use blocks, so the server and the logged-in channel stay open
                // for the whole test body.
                test(flow, manager)
            }
        }
    }
}
