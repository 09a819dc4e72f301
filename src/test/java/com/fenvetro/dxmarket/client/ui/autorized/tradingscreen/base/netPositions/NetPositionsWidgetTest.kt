/*
 * Checks the trading screen's net P/L widget and net positions widget against the server's
 * portfolio, and against a fixed sequence of net positions. onServer starts Koin with an account
 * source fixed to 5001, starts the server with the portfolio and logs in, then hands a fresh
 * activity and the APIs to the test. netPositions maps each server response to domain positions,
 * and awaitShown drives the main looper until a view condition holds. positionsWidget also builds
 * a DXMarketApplication whose playback client backs the widget's account data.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netPositions

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.coverWithAnotherScreenAndReturn
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.ActivityTracker
import app.ui.AppComponentProvider
import app.ui.HasAppScope
import app.ui.CurrentAccountSource
import app.ui.Endpoint
import app.ui.AggregatedPositionMapper
import app.ui.R
import app.ui.TransportPlaybackController
import app.ui.VendorContext
import app.ui.LoggedInApis
import app.ui.feedObservable
import app.ui.loggedInApis
import app.ui.standInDataFile
import com.fenvetro.aurora.mobile.pipes.coroutines.toFlow
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.transport.base.ClientDecimal
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.NaN
import com.fenvetro.dxmarket.client.transport.positions.AggregatedPositionData2
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.SideText
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.header.PositionNetHeaderExchangeImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.netpl.NetPLWidget
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import io.reactivex.Observable
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.PortfolioDesk
import standin.server.StandInServer

/** The trading screen's net widgets: the symbol's net P/L, and the account's net position in the symbol with its positions. */
@RunWith(RobolectricTestRunner::class)
class NetPositionsWidgetTest {

    /** Runs [test] on a host activity against the stand-in server's portfolio, signed in as the demo user on account 5001. */
    private fun onServer(test: (FragmentActivity, LoggedInApis) -> Unit) {
        // Koin holds only a CurrentAccountSource whose account id flow emits 5001. stopKoin runs
        // in finally because Koin refuses a second startKoin while one is running, and the next
        // test would then fail.
        startKoin { modules(module { single<CurrentAccountSource> { object : CurrentAccountSource { override fun currentAccountId() = flowOf<Int?>(5001) } } }) }
        try {
            StandInServer(standInDataFile().toPath(), 0, 0).use { server ->
                PortfolioDesk.install(server, standInDataFile().toPath().resolveSibling("portfolio.txt"))
                loggedInApis(server.port).use { apis -> test(Robolectric.buildActivity(FragmentActivity::class.java).setup().get(), apis) }
            }
        } finally {
            stopKoin()
        }
    }

    /** The server's net positions, as the trading screen reads them. */
    private fun netPositions(apis: LoggedInApis) = apis.factory.positionsApi().netPositions().toFlow()
        .map { response -> response.aggregatedPositions.map(AggregatedPositionMapper::toDomain) }.asObservable()

    /**
     * Idles the main looper and sleeps 20 ms between checks, for at most 10 seconds. It never
     * asserts, so a timeout surfaces in the caller's checks.
     */
    private fun awaitShown(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun showsTheNetProfitOfTheSymbolsPositions() = onServer { activity, apis ->
        val eurUsd = netPositions(apis).map { list -> list.filter { it.symbol == "EUR/USD" } }
        val widget = NetPLWidget(PositionNetHeaderExchangeImpl(eurUsd, "EUR/USD", null))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, widget).commitNow()
        val value = widget.requireView().findViewById<TextView>(R.id.net_pl_value)
        awaitShown { value.text.isNotEmpty() }
        // P-1 buys 10000 at 1.08200 and closes at the bid 1.08500; P-2 sells 5000 at 1.08700 and closes at the ask 1.08502.
        assertEquals(0, BigDecimal(value.text.toString().replace(",", "")).compareTo(BigDecimal("39.9")))
        assertEquals(View.GONE, widget.requireView().findViewById<View>(R.id.net_pl_close).visibility)
    }

    @Test
    fun showsTheNetProfitThatComesAfterOneNotYetKnown() {
        // A profit that the server gives as NaN (or zero), as before the prices come, maps to NaN.
        fun net(profit: ClientDecimal) = AggregatedPositionData2("EUR/USD", "Euro", 5001, "M-5001", "N-1", DecimalNumber("10000"), profit, emptyList())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Observable.just emits the NaN value and then 12.5 at subscription, so one idle of the
        // looper is enough. The shown text must then be 12.5, formatted by
        // SideText.extractSideText, and not the earlier NaN.
        val widget = NetPLWidget(PositionNetHeaderExchangeImpl(Observable.just(listOf(net(NaN)), listOf(net(DecimalNumber("12.5")))), "EUR/USD", null))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, widget).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = widget.requireView().findViewById<TextView>(R.id.net_pl_value).text.toString()
        assertEquals(SideText.extractSideText(DecimalNumber("12.5")).value, shown)
    }

    /** The net positions widget of EUR/USD on [activity], expanded, with its list shown; [opened] gets the positions it opens. */
    private fun positionsWidget(activity: FragmentActivity, apis: LoggedInApis, opened: MutableList<Any?>): NetPositionsWidget {
        // Blocks until the FEED endpoint yields its first value, failing with a timeout after 10
        // seconds, so the widget is built only after that feed has delivered.
        val client = TransportPlaybackController(apis.channel)
        client.getFeed(Endpoint.FEED).feedObservable().timeout(10, TimeUnit.SECONDS).blockingFirst()
        // AccountModelDataHolder reads this application. Its config gives the activity's
        // application context, an ActivityTracker on it, and an app component provider whose
        // playback controller is the same client.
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
        // The first callback ignores its arguments, the second records each opened position as
        // account id to position code, and the third does nothing.
        val exchange = NetPositionsWidgetExchangeImpl(netPositions(apis), "EUR/USD", AccountModelDataHolder(application),
            { _, _, _ -> }, { id, code, _ -> opened += id to code }, {})
        val widget = NetPositionsWidget(exchange)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, widget).commitNow()
        widget.requireView().findViewById<View>(R.id.header).performClick()
        val list = widget.requireView().findViewById<RecyclerView>(R.id.positionsList)
        // The expanded list must show both EUR/USD positions, P-1 and P-2, before the widget is
        // returned.
        awaitShown { list.childCount >= 2 }
        return widget
    }

    @Test
    fun listsTheAccountsPositionsInTheSymbol() = onServer { activity, apis ->
        val opened = mutableListOf<Any?>()
        val view = positionsWidget(activity, apis, opened).requireView()
        val list = view.findViewById<RecyclerView>(R.id.positionsList)
        // P-1 buys 10000 at 1.08200 and P-2 sells 5000 at 1.08700: a net long 5000 at 1.077.
        assertEquals("1.077", view.findViewById<TextView>(R.id.priceText).text.toString())
        assertEquals(2, list.childCount)
        // The second row is P-2, so its click records account 5001 with code P-2.
        list.getChildAt(1).performClick()
        assertEquals(listOf<Any?>(5001 to "P-2"), opened)
        // P-3 buys 2 XAU/USD at 2340.00, which comes as 2340: the net price shows as that price does, without a dot.
        val gold = netPositions(apis).timeout(10, TimeUnit.SECONDS).blockingFirst().single { it.symbol == "XAU/USD" }
        // The integer part is grouped with a comma, which gives "2,340".
        assertEquals("2,340", NetPosition.from(gold).averagePriceText)
    }

    @Test
    fun listsThePositionsAgainAfterAnotherScreenCoveredIt() = onServer { activity, apis ->
        val widget = positionsWidget(activity, apis, mutableListOf())
        // After another screen covers the widget and it returns, the list must fill again without
        // a new header click.
        activity.coverWithAnotherScreenAndReturn()
        val list = widget.requireView().findViewById<RecyclerView>(R.id.positionsList)
        awaitShown { list.childCount >= 2 }
        assertEquals(2, list.childCount)
    }
}
