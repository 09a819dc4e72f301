/*
 * Builds EUR/USD's QuoteDetailsFlowScope as the trading screen's component would, on the server's
 * portfolio. withScope wires a TradingScreenComponent from one provider object, a preferences
 * store in a temporary file and a recording proxy coordinator, then hands over the scope. The
 * tests check that the net P/L and net positions exchanges both receive positions. They also check
 * that closing the OCO order row asks the coordinator for a confirmation, and that confirming the
 * dialog cancels both orders at the server.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.ApiBuilder
import app.ui.AppComponentProvider
import app.ui.ClientModelProvider
import app.ui.ContextProvider
import app.ui.DataSourceProvider
import app.ui.DataStoreHolder
import app.ui.LoggedInApis
import app.ui.OrderCancelConfirmationDialogInjector
import app.ui.OrderCancelDialogBinder
import app.ui.QuoteDetailsFlowCoordinator
import app.ui.R
import app.ui.SelectedAccountProvider
import app.ui.TransportPlaybackController
import app.ui.loggedInApis
import app.ui.standInDataFile
import com.fenvetro.aurora.mobile.android.presentation.ComponentHostActivity
import com.fenvetro.aurora.mobile.android.presentation.FailingNotifier
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import com.fenvetro.aurora.mobile.pipes.coroutines.join
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.confirmation.OrderCancelConfirmationDialog
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.header.PositionHeader
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.TradingScreenComponent
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.ChartViewModelTest
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netOrders.NetOrdersWidget
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import io.reactivex.Observable
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import java.lang.reflect.Proxy
import java.nio.file.Files
import java.util.Optional
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.PortfolioDesk
import standin.server.StandInServer

/** The quote details flow of a symbol, as the trading screen's component builds it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ChartViewModelTest.HostApp::class)
class QuoteDetailsFlowScopeTest {

    /**
     * The host activity hands Components to its fragments, so the confirmation dialog gets its
     * injection there.
     */
    class HostActivity : ComponentHostActivity(Components)

    /**
     * Like the chart test's Components, every builder step returns this same object. Here the
     * injection sets FailingNotifier as the cancel dialog's notification listener through
     * OrderCancelDialogBinder.
     */
    object Components : GeneratedComponent, FragmentComponentBuilderEntryPoint, FragmentComponentBuilder, FragmentComponent,
        OrderCancelConfirmationDialogInjector {
        override fun fragmentComponentBuilder() = this
        override fun fragment(fragment: Fragment) = this
        override fun build() = this
        override fun injectOrderCancelConfirmationDialog(instance: OrderCancelConfirmationDialog) =
            instance.apply { OrderCancelDialogBinder.setNotificationListener(this, FailingNotifier) }
    }

    /**
     * Unlike the other tests' waits, this one asserts the check after polling, so a 10-second
     * timeout fails the test here.
     */
    private fun awaitTrue(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(check())
    }

    /** The quote details flow's scope of EUR/USD as the trading screen's component builds it; [asked] gets what it asks
     * its coordinator to open. */
    private fun withScope(test: (QuoteDetailsFlowScope, LoggedInApis, List<String>) -> Unit) {
        StandInServer(standInDataFile().toPath(), 0, 0).use { server ->
            PortfolioDesk.install(server, standInDataFile().toPath().resolveSibling("portfolio.txt"))
            loggedInApis(server.port).use { apis ->
                val app = RuntimeEnvironment.getApplication()
                val client = TransportPlaybackController(apis.channel)
                // One object serves as all three providers. It supplies the same playback client,
                // the application context, and a selected account that emits AccountData.EMPTY
                // once, with a USD currency.
                val scopes = object : ClientModelProvider, ContextProvider, SelectedAccountProvider {
                    override val appComponentProvider = object : AppComponentProvider { override val playbackController = client }
                    override val context = app
                    override val selectedAccountModel = DataSourceProvider { Observable.just(Optional.of(AccountData.EMPTY.copy(accountCurrency = CurrencyData("USD", "", 2, "")))) }
                }
                // The DataStore file sits in a new temporary directory, so each run starts with
                // empty preferences; SettingsRepo reads it through a holder that emits that store.
                val store = PreferenceDataStoreFactory.create { File(Files.createTempDirectory("user").toFile(), "user.preferences_pb") }
                val prefs = SettingsRepo(object : DataStoreHolder { override fun get() = flowOf(store) })
                val component = TradingScreenComponent(TradingScreenComponent.InitialData(scopes, scopes, scopes, prefs), "EUR/USD", app.resources)
                val asked = mutableListOf<String>()
                // The dynamic proxy implements the coordinator by recording the name of every
                // method called on it and doing nothing else. The tests can then check which
                // navigation the scope asked for.
                val coordinator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(QuoteDetailsFlowCoordinator::class.java)) { _, method, _ ->
                    asked += method.name
                } as QuoteDetailsFlowCoordinator
                // The component fills several roles of InitialData, and the API object is built
                // from the same client and factory the test reads.
                val scope = QuoteDetailsFlowScope(QuoteDetailsFlowScope.InitialData(component, component, component, component.chart,
                    component.quoteMenu, ApiBuilder(client, apis.factory).build(), component, prefs), "EUR/USD", coordinator, app.resources,
                    FailingNotifier, apis.factory)
                test(scope, apis, asked)
            }
        }
    }

    @Test
    fun theNetPlAndTheNetPositionsBothGetTheSymbolsPositions() = withScope { scope, _, _ ->
        val widgets = scope.quoteDetailsWidgets
        // The trading screen starts its net P/L widget, then its net positions widget, on the scope's net positions.
        val header = widgets.netPLWidgetExchange.state.test()
        val positions = widgets.netPositionWidgetExchange.netPositions.test()
        positions.awaitCount(1)
        header.awaitCount(2)
        assertTrue(header.values().last() is PositionHeader.HeaderData.PlHeader)
        header.dispose()
        positions.dispose()
    }

    @Test
    fun theNetOrdersCloseAsksToCancelTheOcoPairAndTheConfirmationCancelsItAtTheServer() = withScope { scope, apis, asked ->
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val widget = NetOrdersWidget(scope.quoteDetailsWidgets.netOrderWidgetExchange)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, widget).commitNow()
        widget.requireView().findViewById<View>(R.id.header).performClick()
        val list = widget.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)
        awaitTrue { list.childCount == 1 }
        // Closing the OCO row asks only for openCloseOrderConfirmation; the proxy records that and
        // opens nothing.
        list.getChildAt(0).findViewById<View>(R.id.closeButton).performClick()
        assertEquals(listOf("openCloseOrderConfirmation"), asked)

        // The confirmation shows both orders of the OCO pair O-2/O-3; confirming cancels the pair.
        val dialog = OrderCancelConfirmationDialog(scope.orderCancelConfirmationExchange)
        dialog.show(activity.supportFragmentManager, null)
        // The wait ends when the related order line names O-3, the second order of the pair; the
        // main line then describes the Buy order.
        awaitTrue { dialog.view?.findViewById<TextView>(R.id.relatedOrderDescription)?.text?.contains("ID O-3") == true }
        assertTrue(dialog.requireView().findViewById<TextView>(R.id.orderDescription).text.contains("Buy"))
        dialog.requireView().findViewById<View>(R.id.confirmButton).performClick()
        // The dialog removes itself once the cancel is done, so the server is read only after
        // that.
        awaitTrue { !dialog.isAdded }
        // Reads the server's orders once. O-2 and O-3 are cancelled as a pair, which leaves AAPL's
        // O-1 and O-4.
        val left = runBlocking { apis.factory.ordersApi().orders().join(null).first() }.orders.map { it.orderId }
        assertEquals(listOf("O-1", "O-4"), left)
    }
}
