/*
 * Opens the modify form for order O-4 on a PortfolioServer and types a new limit price through the
 * Compose semantics actions. It then taps the send button and checks two things: the view model
 * sends its close event, and the order stream shows the new price. openO4 builds the view model,
 * gives it the order id and waits for the loaded price, so each test starts from a filled form.
 * The second test types its keys and taps without letting the looper run in between. It checks
 * that the last text, not an earlier key, is what gets sent.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify

import android.os.Looper
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.ui.ModifyCashOrderContent
import com.fenvetro.aurora.mobile.android.presentation.orderentry.FormHost
import com.fenvetro.aurora.mobile.android.presentation.FailingNotifier
import com.fenvetro.aurora.mobile.android.presentation.PortfolioServer
import com.fenvetro.aurora.mobile.android.presentation.awaitData
import com.fenvetro.aurora.mobile.android.presentation.awaitIdle
import com.fenvetro.aurora.mobile.android.repos.chart.ChartsRepo
import com.fenvetro.aurora.mobile.android.repos.order.OrdersRepo
import com.fenvetro.aurora.mobile.android.repos.orderentry.OrderEntryRepo
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The cash form for a resting order, a new price typed into it, against the stand-in server's order O-4 (cash account, AAPL limit at 180). */
@RunWith(RobolectricTestRunner::class)
class ModifyCashOrderViewModelTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own server, which tearDown
     * closes.
     */
    private val server = PortfolioServer()

    @After
    fun tearDown() = server.close()

    @Test
    fun aNewPriceIsSentForTheRestingOrderAndTheFormCloses() {
        val orders = OrdersRepo(server.apis.ordersApi())
        // The same OrdersRepo backs the form and the checks on the order afterwards.
        val (vm, host) = openO4(orders)

        // The limit form's first input is the order price; the send button issues the change.
        host.type("181.")
        // The typed "181." ends in a dot yet must read as 181. isContentChanged must turn true
        // before the send button is pressed.
        awaitData<ModifyCashOrderViewModel.Data>(vm) { it.orderPrice == DecimalNumber("181") && it.isContentChanged }
        host.node { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Send order" }
            .config[SemanticsActions.OnClick].action!!()

        val end = System.currentTimeMillis() + 10_000
        var event: Any? = null
        // Runs the main looper and polls the event channel until an event comes or ten seconds
        // pass; a timeout leaves event null, which fails the assertion below.
        while (event == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            event = vm.eventChannel.tryReceive().getOrNull()
            Thread.sleep(20)
        }
        assertEquals(ModifyCashOrderViewModel.Discard.DiscardImpl, event)
        // Waits up to ten seconds for the order stream to report 181, since the server's change
        // may show up after the event.
        val order = runBlocking { withTimeout(10_000) { orders.order("O-4").first { it.price == DecimalNumber("181") } } }
        assertEquals("O-4", order.orderId)
        host.close()
    }

    @Test
    fun aPriceTypedKeyByKeyAndSentAtOnceIsSentWhole() {
        val orders = OrdersRepo(server.apis.ordersApi())
        val (vm, host) = openO4(orders)
        // Both actions are taken from the semantics tree before any typing, so nothing recomposes
        // between the keys and the tap.
        val price = host.node { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
        val send = host.node { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Send order" }
            .config[SemanticsActions.OnClick].action!!

        // Keys and the tap come one after another, before the app's next turn: each key's text reaches the order.
        price(AnnotatedString("1"))
        price(AnnotatedString("18"))
        price(AnnotatedString("182"))
        send()

        // Waits until the form's close event is received.
        awaitIdle { vm.eventChannel.tryReceive().getOrNull() == ModifyCashOrderViewModel.Discard.DiscardImpl }
        // Takes the first price other than 180 and requires it to be 182, so a change sent from an
        // earlier key such as 1 or 18 fails the test.
        val order = runBlocking { withTimeout(10_000) { orders.order("O-4").first { it.price != DecimalNumber("180") } } }
        assertEquals(DecimalNumber("182"), order.price)
        host.close()
    }

    /** Opens the form for O-4 as the modify screen does, once it shows the order's price of 180. */
    private fun openO4(orders: OrdersRepo): Pair<ModifyCashOrderViewModel, FormHost> {
        val vm = ModifyCashOrderViewModel(
            OrderEntryRepo(server.apis.ordersApi(), server.apis.accountsApi(), RuntimeEnvironment.getApplication()), orders,
            ChartsRepo(server.apis.chartsApi()), FailingNotifier
        )
        // Only the order id is passed; the price of 180 that the wait below looks for comes from
        // the server's O-4.
        vm.onAction(ModifyCashOrderViewModel.Inputs.Arguments("O-4"))
        val host = FormHost { ModifyCashOrderContent(vm.state.collectAsState().value, vm.onAction, vm.effects.asFlow()) }
        awaitData<ModifyCashOrderViewModel.Data>(vm) { it.orderPrice == DecimalNumber("180") }
        return vm to host
    }
}
