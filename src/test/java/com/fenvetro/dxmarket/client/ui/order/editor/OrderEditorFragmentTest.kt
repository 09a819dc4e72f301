/*
 * Exercises the order editor fragments against a StandInServer seeded with a portfolio, and every
 * test goes through withEditor. withEditor starts the server and APIs and builds a minimal
 * DXMarketApplication whose config hands out a playback controller on the APIs' channel. It fills
 * an AccountDataHolder with an EUR/USD model on account 5001, lets the test adjust it, and hosts
 * the fragment the test opens in HostActivity. Tests type into fields and submit, then either read
 * the message view or wait for the close callback and poll the positions or orders feed for the
 * server's result. Components plays every role of the fragment component, so injecting an editor
 * only sets its notifier.
 */
package com.fenvetro.dxmarket.client.ui.order.editor

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.ui.AccountDataHolder
import app.ui.Analytics
import app.ui.AnalyticsSink
import app.ui.NamedParamsEvent
import app.ui.ActivityTracker
import app.ui.AppComponentProvider
import app.ui.HasAppScope
import app.ui.EditorParams
import app.ui.LossProfitState
import app.ui.Endpoint
import app.ui.OrderEditorFragmentBinder
import app.ui.OrderEditorFragment_MembersInjector
import app.ui.OrderEditorModel
import app.ui.R
import app.ui.ResourceStringProvider
import app.ui.TransportPlaybackController
import app.ui.VendorContext
import app.ui.feedObservable
import app.ui.loggedInApis
import app.ui.standInDataFile
import com.fenvetro.aurora.mobile.android.presentation.ComponentHostActivity
import com.fenvetro.aurora.mobile.android.presentation.FailingNotifier
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsProtectionView
import com.fenvetro.dxmarket.client.ui.autorized.base.ProtectionState
import com.fenvetro.dxmarket.client.ui.autorized.base.ProtectionViewModel
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationDialog
import com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationItemViewHolder.ConfirmationTextItem
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.mobile.dxplatform.api.account.AccountKeyTO
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.position.PositionResponseTO
import com.fenvetro.mobile.dxplatform.api.order.OrderResponseTO
import com.fenvetro.mobile.dxplatform.api.order.OrderTO
import com.fenvetro.mobile.dxplatform.api.position.PositionTO
import core.DataSourceImpl
import core.DefaultStringProvider
import core.ExchangeSource
import core.ResourceNameProvider
import androidx.test.core.app.ApplicationProvider
import com.fenvetro.pipestone.common.api.Decimal
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import io.reactivex.Observable
import java.math.BigDecimal
import androidx.core.os.bundleOf
import app.ui.CurrentAccountSource
import kotlinx.coroutines.flow.flowOf
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.TradingScreenWidgetsTest
import standin.server.PortfolioDesk
import standin.server.StandInServer

/** The older order editor sends what its fields hold to the server (a new order, an OCO picked from the type sheet, a position's protections, a working order's new price; a sell logs its side change), and refuses a quantity that isn't above zero (also on the margin form as its route opens it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = TradingScreenWidgetsTest.HostApp::class)
class OrderEditorFragmentTest {

    /** An activity whose fragment component injects the editor's notifier, as the app's component does. */
    class HostActivity : ComponentHostActivity(Components)

    /**
     * One object is the entry point, builder and component at once, and every step returns itself,
     * so fragment injection ends in bindFragment.
     */
    object Components : GeneratedComponent, FragmentComponentBuilderEntryPoint, FragmentComponentBuilder, FragmentComponent,
        OrderEditorFragmentBinder {
        override fun fragmentComponentBuilder() = this
        override fun fragment(fragment: Fragment) = this
        override fun build() = this
        /**
         * The only thing injected is the notifier, set to FailingNotifier.
         */
        override fun bindFragment(fragment: OrderEditorFragment) =
            OrderEditorFragment_MembersInjector.injectNotifier(fragment, FailingNotifier)
    }

    /** Opens an editor for EUR/USD on account 5001 in [open], with the editor's data holder set by [prepare]. */
    private fun withEditor(prepare: (AccountDataHolder, TransportPlaybackController) -> Unit, open: DXMarketApplication.(AccountDataHolder, AccountModelDataHolder) -> OrderEditorFragment,
                           check: (OrderEditorFragment, TransportPlaybackController, () -> Boolean) -> Unit) {
        // use closes the server and then the APIs, whatever check does.
        StandInServer(standInDataFile().toPath(), 0, 0).use { server ->
            PortfolioDesk.install(server, standInDataFile().toPath().resolveSibling("portfolio.txt"))
            loggedInApis(server.port).use { apis ->
                val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
                val client = TransportPlaybackController(apis.channel)
                // Only hideKeyboard and getConfig are given; the config's component provider hands
                // out the test's client, which the helpers below also read.
                val application = object : DXMarketApplication, HasAppScope {
                    override fun hideKeyboard(view: View) = Unit
                    override fun getConfig() = object : VendorContext {
                        override val context: Context = activity.application
                        override val activityTracker = ActivityTracker(context)
                        override val appComponentProvider = object : AppComponentProvider {
                            override val playbackController = client
                        }
                    }
                }
                // The same holder goes to prepare and to open, so what prepare sets is what the
                // fragment is built from.
                val holder = AccountDataHolder(application)
                // The default model is account 5001 / D-5001 with EUR/USD; prepare may replace it.
                holder.model = OrderEditorModel(OrderEditorModel.EditorContext(AccountKeyTO(5001, "D-5001"), "D-5001"),
                    InstrumentTO().apply { symbol = "EUR/USD" })
                prepare(holder, client)
                var closed = false
                // The close callback flips closed, which check reads through its third argument.
                val editor = application.open(holder, AccountModelDataHolder(application)).apply { closeAction = { closed = true } }
                // commitNow attaches the editor synchronously, so check can use its view at once.
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, editor).commitNow()
                check(editor, client) { closed }
            }
        }
    }

    /**
     * Maps each update to the first matching position or an empty PositionTO, keeps only entries
     * with a code, and blocks for the first one, failing after 10 seconds.
     */
    private fun awaitPosition(client: TransportPlaybackController, found: (PositionTO) -> Boolean): PositionTO =
        client.getFeed(Endpoint.POSITIONS).feedObservable()
            .map { (it as PositionResponseTO).positions.firstOrNull(found) ?: PositionTO() }
            .filter { it.code != null }.timeout(10, TimeUnit.SECONDS).blockingFirst()

    /**
     * Pumps the main looper for up to 10 seconds until the condition holds; it does not fail on
     * timeout, so later asserts or feed waits catch a miss.
     */
    private fun awaitClosed(closed: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!closed() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Sets the text of the EditText with this id inside the editor's view.
     */
    private fun OrderEditorFragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)

    /**
     * Clicks submit and runs posted main-thread work, so validation messages are showing when it
     * returns.
     */
    private fun OrderEditorFragment.submit() {
        requireView().findViewById<View>(R.id.order_editor_submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun marketBuyWithAQuantityAboveZeroOpensAPositionAtTheAsk() = withEditor({ it, _ -> it.action = OrderEditorActionEnum.NEW_ORDER },
        { holder, accounts -> OrderEditorFragment(holder, accounts) }) { editor, client, closed ->
        editor.type(R.id.order_editor_quantity, "0")
        // Quantity 0 is refused locally: the message is there at once and the form stays open.
        editor.submit()
        val message = editor.requireView().findViewById<TextView>(R.id.order_editor_message).text.toString()
        assertEquals(editor.getString(R.string.order_editor_error_quantity), message)
        assertFalse(closed())

        editor.type(R.id.order_editor_quantity, "1000")
        editor.submit()
        // 1000 passes validation; after the close, the new position is looked up on the server.
        awaitClosed(closed)
        // New positions are told apart from the seeded P-1 by the P-N prefix.
        val position = awaitPosition(client) { it.code.startsWith("P-N") }
        assertEquals("EUR/USD", position.instrument.symbol)
        // compareTo ignores scale, so 1000 matches the server's decimal however many places it
        // has.
        assertEquals(0, BigDecimal("1000").compareTo(Decimal.toBigDecimal(position.quantity)))
    }

    @Test
    fun anOcoPickedFromTheTypeSheetNamesTheFormAndRestsAsALimitAndAStop() = withEditor({ it, _ -> it.action = OrderEditorActionEnum.NEW_ORDER },
        { holder, accounts -> OrderEditorFragment(holder, accounts) }) { editor, client, closed ->
        editor.type(R.id.order_editor_quantity, "0")
        // A refused submit leaves a message, which picking a type below must clear.
        editor.submit()
        editor.requireView().findViewById<View>(R.id.order_editor_type).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val oco = editor.getString(R.string.entryTypeTitleB)
        // Drives the sheet's selection as a tap on the entry whose title is the OCO text.
        ConfirmationDialog.handleSelection(editor.childFragmentManager.findFragmentByTag("OrderTypeSelector") as ConfirmationDialog, ConfirmationTextItem(oco, false))
        shadowOf(Looper.getMainLooper()).idle()
        // The title names the picked type, and the pick takes back the last check's message.
        assertEquals(oco, editor.requireView().findViewById<Toolbar>(R.id.order_editor_toolbar).title.toString())
        assertEquals("", editor.requireView().findViewById<TextView>(R.id.order_editor_message).text.toString())

        editor.type(R.id.order_editor_quantity, "1000")
        editor.type(R.id.order_editor_price, "1.07")
        editor.type(R.id.order_editor_stop_loss, "1.1")
        editor.submit()
        awaitClosed(closed)
        // The OCO rests as two orders, both with new O-N ids.
        assertEquals(2, awaitOrders(client).count { it.startsWith("O-N") })
    }

    @Test
    fun aTypeSheetOpenWhenTheFormIsRestoredClosesAndTheRestoredFormSendsItsOrder() {
        // open also stores a factory for a second editor over the same holder, used for the
        // restored fragment.
        var another: (() -> OrderEditorFragment)? = null
        withEditor({ it, _ -> it.action = OrderEditorActionEnum.NEW_ORDER },
            { holder, accounts -> another = { OrderEditorFragment(holder, accounts) }; OrderEditorFragment(holder, accounts) }) { editor, client, _ ->
            editor.requireView().findViewById<View>(R.id.order_editor_type).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The screen goes and comes back with its saved state, as on a rotation: the sheet comes back with it.
            val manager = editor.parentFragmentManager
            // Saves the editor's state while the type sheet is showing, then removes the editor.
            val state = manager.saveFragmentInstanceState(editor)
            manager.beginTransaction().remove(editor).commitNow()
            var closed = false
            // The saved state is given before the fragment is added, as after a rotation, and the
            // new fragment gets its own close flag.
            val restored = another!!().apply { setInitialSavedState(state); closeAction = { closed = true } }
            manager.beginTransaction().add(android.R.id.content, restored).commitNow()
            shadowOf(Looper.getMainLooper()).idle()
            // The sheet is a child fragment; after the restore it must be gone instead of shown
            // again.
            assertEquals(null, restored.childFragmentManager.findFragmentByTag("OrderTypeSelector"))

            restored.type(R.id.order_editor_quantity, "1000")
            restored.submit()
            awaitClosed { closed }
            // Fails after 10 seconds unless a new P-N position appears.
            awaitPosition(client) { it.code.startsWith("P-N") }
        }
    }

    @Test
    fun anOrderWhoseRequestFailsShowsTheLostRequestMessageAndTheFormStays() = withEditor({ holder, _ ->
        holder.action = OrderEditorActionEnum.NEW_ORDER
        // An account that isn't the user's: the server fails the request.
        holder.model = OrderEditorModel(OrderEditorModel.EditorContext(AccountKeyTO(9999, "D-9999"), "D-9999"), InstrumentTO().apply { symbol = "EUR/USD" })
    }, { holder, accounts -> OrderEditorFragment(holder, accounts) }) { editor, _, closed ->
        editor.type(R.id.order_editor_quantity, "1000")
        editor.submit()
        val message = editor.requireView().findViewById<TextView>(R.id.order_editor_message)
        // awaitClosed serves as a general wait here: the message only fills once the failed
        // request comes back.
        awaitClosed { message.text.isNotEmpty() }
        assertEquals(editor.getString(R.string.requestLostError), message.text.toString())
        // After the failure, the form stays open.
        assertFalse(closed())
    }

    @Test
    fun aSellLogsTheSideChangeAndOpensAShortPosition() = withEditor({ it, _ -> it.action = OrderEditorActionEnum.NEW_ORDER },
        { holder, accounts -> OrderEditorFragment(holder, accounts) }) { editor, client, closed ->
        val events = mutableListOf<String>()
        // The sink stays registered for the later tests in this JVM: it takes whatever they log.
        Analytics.register(object : AnalyticsSink {
            override fun getUserProperties() = emptyMap<String, String>()
            override fun init() = Unit
            // Records each event name with its value parameter, as in order_entry_side_change
            // sell.
            override fun logEvent(str: String?, map: Map<String, String>?) { events += "$str ${map?.get("value")}" }
            override fun logEventObject(namedParamsEvent: NamedParamsEvent) = AnalyticsSink.Defaults.logEventObject(this, namedParamsEvent)
            override fun setUserProperty(str: String?, str2: String?) = Unit
        })
        // Picking the sell side is what logs the side change.
        editor.requireView().findViewById<View>(R.id.order_editor_sell).performClick()
        editor.type(R.id.order_editor_quantity, "1000")
        editor.submit()
        awaitClosed(closed)
        val position = awaitPosition(client) { it.code.startsWith("P-N") }
        // A sell of 1000 shows on the server as a quantity of -1000.
        assertEquals(0, BigDecimal("-1000").compareTo(Decimal.toBigDecimal(position.quantity)))
        // Exactly one event reaches logEvent, so typing the quantity and submitting log nothing
        // through it.
        assertEquals(listOf("order_entry_side_change sell"), events.toList())
    }

    @Test
    fun modifyingAPositionSetsItsStopLossAndTakeProfitOnTheServer() = withEditor({ it, _ ->
        it.action = OrderEditorActionEnum.MODIFY_POSITION
        // The editor finds the position to modify by this code.
        it.editorParams = EditorParams(positionCode = "P-1")
    }, { holder, accounts -> ModifyPositionFragment(holder, accounts) }) { editor, client, closed ->
        editor.type(R.id.order_editor_stop_loss, "1.07")
        editor.type(R.id.order_editor_take_profit, "1.1")
        editor.submit()
        awaitClosed(closed)
        // Waits until P-1 has a stop-loss order id, so the change has been applied before prices
        // are read.
        val position = awaitPosition(client) { it.code == "P-1" && it.stopLoss.orderId.isNotEmpty() }
        assertEquals(0, BigDecimal("1.07").compareTo(Decimal.toBigDecimal(position.stopLoss.price)))
        assertEquals(0, BigDecimal("1.1").compareTo(Decimal.toBigDecimal(position.takeProfit.price)))
        // The details show each protection's points: its offset from the open price (1.08200) that the server computes.
        val shown = ProtectionViewModel(Observable.just(DetailsProtectionView.ProtectionStateContent(position.stopLoss, position.takeProfit, position.instrument)))
            .protectionContent.blockingFirst() as LossProfitState
        // Points are distances from the open price: 1.08200 − 1.07 = 0.01200 and 1.1 − 1.08200 =
        // 0.01800.
        assertEquals(listOf("0.01200", "0.01800"), listOf(shown.stopLoss, shown.takeProfit).map { (it as ProtectionState.Content).value.pointsValue.toString() })
    }

    @Test
    fun modifyingARestingOrdersPriceChangesItOnTheServer() = withEditor({ holder, client ->
        orderSource().fill(holder, awaitOrder(client) { it.orderId == "O-1" })
    }, { holder, accounts -> EditOrderFragment(holder, accounts, orderSource()) }) { editor, client, closed ->
        editor.type(R.id.order_editor_price, "184.5")
        editor.submit()
        awaitClosed(closed)
        // The new price goes with the order's own quantity, as the form shows it.
        assertEquals("10", editor.requireView().findViewById<EditText>(R.id.order_editor_quantity).text.toString())
        // Polls until O-1 carries 184.5; compareTo ignores the server's scale.
        awaitOrder(client) { it.orderId == "O-1" && BigDecimal("184.5").compareTo(Decimal.toBigDecimal(it.price)) == 0 }
    }

    @Test
    fun aLimitOrderOnTheMarginFormIsRefusedWithAnEmptyOrZeroQuantityAndSentToTheUsersAccountWithOne() {
        // Starts a global Koin context for this test only, whose current account source reports
        // 5001; stopKoin in finally clears it for later tests.
        startKoin { modules(module { single<CurrentAccountSource> { object : CurrentAccountSource { override fun currentAccountId() = flowOf<Int?>(5001) } } }) }
        try {
            // Inside open, this is the application; CreateOrderFragment reads symbol, side, price,
            // type and expiration from its arguments.
            withEditor({ _, _ -> }, { _, _ ->
                CreateOrderFragment(this).apply { arguments = bundleOf("symbol" to "EUR/USD", "isBuy" to true, "price" to "1.08", "orderType" to "LIMIT", "expirationType" to "GTC") }
            }) { editor, client, closed ->
                val orders = awaitOrders(client)
                // An empty quantity and a zero quantity must both be refused with the same
                // message.
                for (quantity in listOf("", "0")) {
                    editor.type(R.id.order_editor_quantity, quantity)
                    editor.submit()
                    assertEquals(editor.getString(R.string.order_editor_error_quantity), editor.requireView().findViewById<TextView>(R.id.order_editor_message).text.toString())
                }
                // Gives any order that was sent half a second to reach the feed before the lists
                // are compared.
                Thread.sleep(500)
                // An unchanged order list shows that neither refused submit reached the server.
                assertEquals(orders, awaitOrders(client))
                assertFalse(closed())
                // The route's account (the feed of accounts opens with the form) gets the order.
                editor.type(R.id.order_editor_quantity, "1000")
                editor.submit()
                awaitClosed(closed)
                // The new order carries the route's price of 1.08.
                awaitOrder(client) { it.orderId.startsWith("O-N") && BigDecimal("1.08").compareTo(Decimal.toBigDecimal(it.price)) == 0 }
            }
        } finally {
            // Runs even when the test fails, so the global Koin context never leaks into the next
            // test.
            stopKoin()
        }
    }

    /**
     * Blocks for the current list of order ids and fails after 10 seconds.
     */
    private fun awaitOrders(client: TransportPlaybackController) = client.getFeed(Endpoint.ORDERS).feedObservable()
        .map { (it as OrderResponseTO).orders.map { it.orderId } }.timeout(10, TimeUnit.SECONDS).blockingFirst()

    /** The order details flow's filler of the editor's holder. */
    private fun orderSource() = ApplicationProvider.getApplicationContext<Context>().resources.let {
        // The data source is built from the app's resources through default, resource-name and
        // resource-string providers.
        DataSourceImpl(ExchangeSource(DefaultStringProvider(), ResourceNameProvider(it), ResourceStringProvider(it)))
    }

    /**
     * Maps each update to the first matching order or an empty OrderTO, keeps only entries with an
     * id, and blocks for the first one, failing after 10 seconds.
     */
    private fun awaitOrder(client: TransportPlaybackController, found: (OrderTO) -> Boolean): OrderTO =
        client.getFeed(Endpoint.ORDERS).feedObservable()
            .map { (it as OrderResponseTO).orders.firstOrNull(found) ?: OrderTO() }
            .filter { it.orderId != null }.timeout(10, TimeUnit.SECONDS).blockingFirst()
}
