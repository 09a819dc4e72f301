/*
 * Hosts SingleOrderDetailsFragment and OcoOrderDetailsFragment in HostActivity. Its Components
 * object answers every fragment-side Hilt lookup itself and injects FailingNotifier. withScope
 * starts a StandInServer with PortfolioDesk, logs in, and builds an OrderDetailsFlowScope whose
 * close callback sets a flag, then runs the test body. The use blocks close the session and then
 * the server when the body returns. Tests wait through awaitTrue, which pumps the main looper,
 * because the fragments fill from server feeds.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.order.details

import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.AppComponentProvider
import app.ui.ClientModelProvider
import app.ui.ContextProvider
import app.ui.Endpoint
import app.ui.OcoOrderDetailsFragmentInjector
import app.ui.OcoOrderDetailsFragment_MembersInjector
import app.ui.OrderDetailsNotificationSetter
import app.ui.R
import app.ui.SingleOrderDetailsFragmentInjector
import app.ui.TransportPlaybackController
import app.ui.ValueProvider2
import app.ui.feedObservable
import app.ui.loggedInApis
import app.ui.standInDataFile
import com.fenvetro.aurora.mobile.android.presentation.ComponentHostActivity
import com.fenvetro.aurora.mobile.android.presentation.FailingNotifier
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.oco.OcoOrderDetailsFragment
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.single.SingleOrderDetailsFragment
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.TradingScreenWidgetsTest
import com.fenvetro.dxmarket.client.ui.common.multiBlock.DynamicContentBlocksView
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.PortfolioDesk
import standin.server.StandInServer

/** The order details flow's exchanges show the server's order and cancel it, and both legs of an OCO order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TradingScreenWidgetsTest.HostApp::class)
class OrderDetailsFragmentsTest {

    class HostActivity : ComponentHostActivity(Components)

    /**
     * A single object serves as component, builder and entry point, so every builder step returns
     * it and any fragment gets the same injectors.
     */
    object Components : GeneratedComponent, FragmentComponentBuilderEntryPoint, FragmentComponentBuilder, FragmentComponent,
        SingleOrderDetailsFragmentInjector, OcoOrderDetailsFragmentInjector {
        override fun fragmentComponentBuilder() = this
        override fun fragment(fragment: Fragment) = this
        override fun build() = this
        /**
         * Injection only sets FailingNotifier as the fragment's notification and returns the same
         * instance.
         */
        override fun injectSingleOrderDetailsFragment(instance: SingleOrderDetailsFragment) =
            instance.also { OrderDetailsNotificationSetter.setNotification(it, FailingNotifier) }
        override fun injectOcoOrderDetailsFragment(instance: OcoOrderDetailsFragment) =
            instance.also { OcoOrderDetailsFragment_MembersInjector.injectNotifier(it, FailingNotifier) }
    }

    /** The app's order details scope for [orderId] over the stand-in server, as the flow builds it. */
    private fun withScope(orderId: String, symbol: String, test: (HostActivity, OrderDetailsFlowScope, TransportPlaybackController, () -> Boolean) -> Unit) =
        StandInServer(standInDataFile().toPath(), 0, 0).use { server ->
            PortfolioDesk.install(server, standInDataFile().toPath().resolveSibling("portfolio.txt"))
            loggedInApis(server.port).use { apis ->
                val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
                val client = TransportPlaybackController(apis.channel)
                // Wraps the application and adds DXMarketApplication, whose hideKeyboard does
                // nothing here.
                val app = object : ContextWrapper(activity.application), DXMarketApplication {
                    override fun hideKeyboard(view: View) = Unit
                }
                val clientModel = object : ClientModelProvider {
                    // The same controller that is passed to the test, so the test can read the
                    // feeds of the channel the fragments use.
                    override val appComponentProvider = object : AppComponentProvider { override val playbackController = client }
                }
                // The test reads the flag through a lambda, so it sees the change made later by
                // the scope's close callback.
                var closed = false
                val scope = OrderDetailsFlowScope(OrderDetailsFlowScope.InitialData(object : ValueProvider2 {
                    // Throws if read, so any use of this value fails the test.
                    override fun provideValue() = error("not read by the order details")
                }, object : ContextProvider { override val context: Context = app }, clientModel),
                    orderId, symbol, { closed = true }, {}, activity.resources)
                test(activity, scope, client) { closed }
            }
        }

    private fun awaitTrue(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s, draining the main looper every 20 ms.
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Checks the condition once more, so a timeout ends in a failed assertion.
        assertTrue(condition())
    }

    @Test
    fun anOcoOrderShowsBothLegs() = withScope("O-2", "EUR/USD") { activity, scope, _, _ ->
        val fragment = OcoOrderDetailsFragment(scope.ocoOrderDetailsExchange) {}
        // commitNow adds the fragment synchronously, so requireView() on the next line already
        // returns its view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        val text = { id: Int -> view.findViewById<TextView>(id).text.toString() }
        // Reads the value text of a DynamicContentBlocksView's third block.
        val third = { id: Int -> (view.findViewById<DynamicContentBlocksView>(id).blockThird as View).findViewById<TextView>(R.id.value).text.toString() }
        // Waits until the last fields fill: the bottom block's value and the secondary leg's
        // status.
        awaitTrue { third(R.id.orderOcoBottomBlocks).isNotEmpty() && text(R.id.ordersOcoDetailsSecondaryPendingActing).isNotEmpty() }
        assertEquals(listOf("WORKING", "WORKING"), listOf(R.id.ordersOcoDetailsPrimaryPendingActing, R.id.ordersOcoDetailsSecondaryPendingActing).map(text))
        // The top and bottom blocks describe the two legs, a Limit order and a Stop order.
        assertEquals(listOf("Limit", "Stop"), listOf(R.id.orderOcoTopBlocks, R.id.orderOcoBottomBlocks).map(third))
    }

    @Test
    fun showsTheServersOrderAndCancelRemovesIt() = withScope("O-1", "AAPL") { activity, scope, client, closed ->
        val fragment = SingleOrderDetailsFragment(scope.singleOrderDetailsExchange) {}
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val card = fragment.requireView().findViewById<RecyclerView>(R.id.cardRecyclerView)
        awaitTrue { (card.adapter?.itemCount ?: 0) > 0 }
        // Measuring and laying out makes the RecyclerView create its item views; before that,
        // getChildAt(0) has nothing to return.
        card.measure(0, 0); card.layout(0, 0, 1000, 1000)
        assertEquals("LIMIT", card.getChildAt(0).findViewById<TextView>(R.id.value).text.toString())

        fragment.requireView().findViewById<Button>(R.id.cancel_btn).performClick()
        // Cancel is done once the scope calls its close callback, which sets the flag.
        awaitTrue(closed)
        // The orders feed is read through the same client, mapped to order ids, and its first
        // emission must no longer contain O-1.
        val orders = client.getFeed(Endpoint.ORDERS).feedObservable().map { response -> response.orders.map { it.orderId } }
        assertFalse(orders.timeout(10, TimeUnit.SECONDS).blockingFirst().contains("O-1"))
    }
}
