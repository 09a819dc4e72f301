/*
 * Checks that the chart shows no portfolio marks, then the symbol's orders, then its positions, as
 * the portfolio button is pressed. The test builds a ChartViewModel on feeds from a
 * TransportPlaybackController. That controller runs over APIs logged in to a StandInServer that
 * holds the portfolio from portfolio.txt. The test then hosts a ChartFragment in HostActivity.
 * HostApp and Components supply the application and the fragment injection that Robolectric and
 * Hilt's fragment lookup need. After each toggle, shown drives the main looper until the chart
 * holds the expected marks.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.AccountDataHolder
import app.ui.ChartController
import app.ui.ChartDataHolder
import app.ui.ChartFragmentInjector
import app.ui.ChartFragment_MembersInjector
import app.ui.Endpoint
import app.ui.FeedId
import app.ui.R
import app.ui.TradeHelper
import app.ui.TransportPlaybackController
import app.ui.loggedInApis
import app.ui.standInDataFile
import com.fenvetro.aurora.mobile.android.presentation.ComponentHostActivity
import com.fenvetro.aurora.mobile.android.presentation.FailingNotifier
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.TradingScreenWidgetsTest
import com.fenvetro.dxmarket.client.ui.quote.details.ChartView
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailProvider
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.PortfolioDesk
import standin.server.StandInServer

/** The trading screen's chart draws the symbol's orders, then its positions, as its portfolio button switches them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ChartViewModelTest.HostApp::class)
class ChartViewModelTest {

    class HostApp : TradingScreenWidgetsTest.HostApp(), DXMarketApplication {
        override fun hideKeyboard(view: View) = Unit
    }

    class HostActivity : ComponentHostActivity(Components)

    /**
     * One object fills every component role. Each builder step returns this, so Hilt's fragment
     * lookup ends at this same object. Injecting a ChartFragment only sets FailingNotifier as its
     * notifier.
     */
    object Components : GeneratedComponent, FragmentComponentBuilderEntryPoint, FragmentComponentBuilder, FragmentComponent,
        ChartFragmentInjector {
        override fun fragmentComponentBuilder() = this
        override fun fragment(fragment: Fragment) = this
        override fun build() = this
        override fun inject(instance: ChartFragment) = ChartFragment_MembersInjector.injectNotifier(instance, FailingNotifier)
    }

    @Test
    fun thePortfolioButtonShowsTheSymbolsOrdersThenItsPositionsOnTheChart() {
        // The use blocks close the server and the logged-in APIs in reverse order once the
        // assertions finish, even when one fails.
        StandInServer(standInDataFile().toPath(), 0, 0).use { server ->
            PortfolioDesk.install(server, standInDataFile().toPath().resolveSibling("portfolio.txt"))
            loggedInApis(server.port).use { apis ->
                val app = RuntimeEnvironment.getApplication() as HostApp
                val client = TransportPlaybackController(apis.channel)
                // The controller is pointed at EUR/USD through its params before attach, and the
                // attached controller then backs the ChartDataHolder.
                val controller = ChartController(app).apply { params().setInstrument(InstrumentTO().apply { symbol = "EUR/USD" }) }
                controller.attach()
                // The details feed id follows the pattern chart_details_ plus the symbol; the
                // trading hours test uses the same pattern for XAU/USD. The four trailing lambdas
                // are no-op callbacks.
                val model = ChartViewModel(app, client.getFeed(FeedId(SymbolDetailProvider.INSTANCE, "chart_details_EUR/USD")),
                    client.getFeed(Endpoint.POSITIONS), client.getFeed(Endpoint.ORDERS), client.getFeed(Endpoint.ACCOUNTS), FailingNotifier,
                    ChartDataHolder(controller), AccountDataHolder(app), TradeHelper(), {}, {}, {}, {})
                val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ChartFragment(model)).commitNow()
                val chart = activity.findViewById<ChartView>(R.id.chart)

                // Each toggle moves one step. The first shows the orders at 1.08 and 1.09. The
                // second shows the positions at their open prices, 1.082 and 1.087. The third
                // clears the marks, which is why a count of 0 is passed.
                model.togglePortfolioMode()
                assertEquals(listOf(1.08, 1.09), shown(chart, 2))
                model.togglePortfolioMode()
                assertEquals(listOf(1.082, 1.087), shown(chart, 2))
                model.togglePortfolioMode()
                assertEquals(emptyList<Double>(), shown(chart, 0))
            }
        }
    }

    /**
     * Polls for up to 10 seconds. Each pass idles the main looper so that posted UI work runs,
     * then stops once the chart holds count marks, all with a positive price. With a count of 0,
     * all on an empty list is true, so the loop stops as soon as the marks are cleared. The 20 ms
     * sleep gives background delivery time to post. On timeout the loop still returns whatever
     * prices are shown, and the assertion reports the difference.
     */
    private fun shown(chart: ChartView, count: Int): List<Double> {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (chart.portfolio.size == count && chart.portfolio.all { it.price > 0 }) break
            Thread.sleep(20)
        }
        return chart.portfolio.map { it.price }
    }
}
