package app.ui

import android.app.Application
import android.view.View
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation.ChartPeriodPresenterImpl
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.confirmation.ChartPeriodViewHolder
import com.fenvetro.dxmarket.client.ui.quote.details.SymbolDetailsChartRequester
import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailProvider
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.server.StandInServer
import java.util.concurrent.TimeUnit

/** The trading screen's chart asks the stand-in server for a symbol's bars, and again for the period picked in its selector. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ChartControllerTest.HostApp::class)
class ChartControllerTest {

    @Test
    fun chartGetsTheSymbolsBarsAndOtherBarsForAnotherPeriod() {
        StandInServer(standInDataFile().toPath(), 0, 0).use { server ->
            loggedInApis(server.port).use { apis ->
                val client = TransportPlaybackController(apis.channel)
                val feed = client.getFeed(FeedId(SymbolDetailProvider.INSTANCE, "chart_details_EUR/USD"))
                val details = FeedObservableKt.feedObservable(feed).cast(SymbolDetailsResultTO::class.java).replay()
                details.connect()
                // As TradingScreenComponent sets up its chart.
                val controller = ChartController(RuntimeEnvironment.getApplication() as DXMarketApplication)
                controller.attach()
                controller.params().apply {
                    setInstrument(InstrumentTO().apply { setSymbol("EUR/USD") })
                    setMode(2)
                    setDataListener(SymbolDetailsChartRequester(feed))
                }
                val first = details.filter { it.chartDetails?.chart?.barsCount ?: 0 > 0 }.blockingFirst()
                assertEquals("EUR/USD", first.chartDetails.symbol)

                // The period selector's pick, as the chart's selector sheet hands it on.
                val holder = ChartDataHolder(controller)
                val periods = ChartPeriodPresenterImpl(holder.getChartSettings()) { holder.selectChartPeriod(it) }
                assertTrue(periods.items.blockingFirst().single { it.isSelected } is ChartPeriodViewHolder.PeriodItem.Minute5Item)
                periods.selectItem(ChartPeriodViewHolder.PeriodItem.Hour1Item(false))
                val next = details.filter { it.chartDetails?.aggregation == ChartAggregationPeriodEnum.HOUR1 }
                    .timeout(10, TimeUnit.SECONDS).blockingFirst()
                assertTrue(next.chartDetails.chart.barsCount > 0)
                assertNotEquals(first.chartDetails.chart, next.chartDetails.chart)
            }
        }
    }

    class HostApp : Application(), DXMarketApplication {
        override fun hideKeyboard(view: View) {}
    }
}
