/*
 * Hosts NetOrdersWidget in a Robolectric activity against a StandInServer seeded with a portfolio
 * file. The widget is fed the server's aggregated orders, mapped as the app's repository maps
 * them. shown builds the exchange, expands the widget through its header and waits for a first
 * row. It then hands the activity, the widget and the list of opened order keys to each test,
 * which reads the count, a row's contents, the click target, or the list after another screen has
 * covered it. awaitRow pumps the main looper because the list fills asynchronously.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netOrders

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.coverWithAnotherScreenAndReturn
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.AggregatedOrderData
import app.ui.R
import app.ui.loggedInApis
import app.ui.standInDataFile
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import com.fenvetro.dxmarket.client.transport.orders.OrderMappingKt
import io.reactivex.Observable
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.PortfolioDesk
import standin.server.StandInServer

/** The trading screen's net orders widget: the account's working orders in the symbol, an OCO pair as one row. */
@RunWith(RobolectricTestRunner::class)
class NetOrdersWidgetTest {

    @Test
    fun listsTheAccountsOrdersInTheSymbol() = shown { _, widget, opened ->
        val view = widget.requireView()
        val list = view.findViewById<RecyclerView>(R.id.list)
        // O-2 and O-3 are one OCO group in EUR/USD; AAPL's O-1 stays out.
        assertEquals("2", view.findViewById<TextView>(R.id.count).text.toString())
        // The two grouped orders share one row, so the count says 2 while the list holds a single
        // child.
        assertEquals(1, list.childCount)
        list.getChildAt(0).performClick()
        // Clicking the pair's row opens only O-2's key.
        assertEquals(listOf("O-2"), opened)
    }

    @Test
    fun eachRowShowsItsOrdersSize() = shown { _, widget, _ ->
        val row = widget.requireView().findViewById<RecyclerView>(R.id.list).getChildAt(0)
        // Both orders of the OCO pair are for 10000.
        val titles = listOf(R.id.firstView, R.id.secondView).map { row.findViewById<View>(it).findViewById<TextView>(R.id.orderTitle).text.toString() }
        // firstView and secondView hold the pair's two orders, and each title shows the size
        // without grouping separators.
        assertEquals(listOf("10000", "10000"), titles)
    }

    @Test
    fun listsTheOrdersAgainAfterAnotherScreenCoveredIt() = shown { activity, widget, _ ->
        activity.coverWithAnotherScreenAndReturn()
        val list = widget.requireView().findViewById<RecyclerView>(R.id.list)
        // awaitRow gives the widget time to refill; it does not fail on timeout, so the count
        // assert does.
        awaitRow(list)
        assertEquals(1, list.childCount)
    }

    /** Shows the widget of EUR/USD's orders, expanded, until its list has a row; [test] gets the activity, the widget and the orders opened. */
    private fun shown(test: (FragmentActivity, NetOrdersWidget, MutableList<String>) -> Unit) {
        // use closes the server and then the APIs when the test body returns or throws.
        StandInServer(standInDataFile().toPath(), 0, 0).use { server ->
            PortfolioDesk.install(server, standInDataFile().toPath().resolveSibling("portfolio.txt"))
            loggedInApis(server.port).use { apis ->
                // The server's aggregated orders as the orders repository maps them.
                val aggregated = apis.factory.ordersApi().aggregatedOrders().toFlow().map { response ->
                    response.aggregatedOrders.map {
                        // Each order goes through toOrderData, with symbol, description and
                        // account code taken from the aggregate.
                        AggregatedOrderData(it.instrument.symbol, it.instrument.description, it.accountKey.accountCode, it.orders.map(OrderMappingKt::toOrderData))
                    }
                }.asObservable()
                // Keys handed to the open callback, in click order.
                val opened = mutableListOf<String>()
                // The exchange gets the order stream, a fixed USD currency, EUR/USD as its symbol,
                // the open callback and a no-op second callback.
                val widget = NetOrdersWidget(NetOrdersWidgetExchangeImpl(aggregated, Observable.just("USD"), "EUR/USD", { opened += it.key }, {}))
                val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, widget).commitNow()

                // Clicking the header expands the widget, so the list has rows to lay out.
                widget.requireView().findViewById<View>(R.id.header).performClick()
                awaitRow(widget.requireView().findViewById(R.id.list))
                test(activity, widget, opened)
            }
        }
    }

    /**
     * Waits up to 10 seconds for the first row while pumping the main looper, and returns silently
     * on timeout.
     */
    private fun awaitRow(list: RecyclerView) {
        val end = System.currentTimeMillis() + 10_000
        while (list.childCount < 1 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
