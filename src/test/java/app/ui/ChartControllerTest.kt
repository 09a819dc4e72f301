/*
 * Drives ChartController the way the trading screen sets up its chart, and checks the requests the
 * chart makes. The first test sends them through a TransportPlaybackController to a StandInServer
 * and waits for the answers on the feed. The second records requests on a hand-made feed that
 * never answers. The controller reads its application as DXMarketApplication, which is why
 * Robolectric runs these tests under HostApp.
 */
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
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsParamsTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO
import com.fenvetro.mobile.dxplatform.api.studies.StudyParameterTO
import com.fenvetro.mobile.dxplatform.api.studies.StudyTO
import com.fenvetro.pipestone.api.util.ListTO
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

/** The trading screen's chart asks the stand-in server for a symbol's bars, and again for the period picked in its selector or the studies added. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ChartControllerTest.HostApp::class)
class ChartControllerTest {

    @Test
    fun chartGetsTheSymbolsBarsAndOtherBarsForAnotherPeriod() {
        // use closes both the server and the signed-in APIs when the block ends, even if an
        // assertion fails.
        StandInServer(standInDataFile().toPath(), 0, 0).use { server ->
            loggedInApis(server.port).use { apis ->
                val client = TransportPlaybackController(apis.channel)
                val feed = client.getFeed(FeedId(SymbolDetailProvider.INSTANCE, "chart_details_EUR/USD"))
                // replay together with connect starts recording every result now, so the filters
                // below still see answers that arrived before they subscribed.
                val details = FeedObservableKt.feedObservable(feed).cast(SymbolDetailsResultTO::class.java).replay()
                details.connect()
                // As TradingScreenComponent sets up its chart.
                val controller = ChartController(RuntimeEnvironment.getApplication() as DXMarketApplication)
                controller.attach()
                controller.params().apply {
                    setInstrument(InstrumentTO().apply { setSymbol("EUR/USD") })
                    setMode(2)
                    // The requester sends the chart's requests on the same feed whose results are
                    // being replayed.
                    setDataListener(SymbolDetailsChartRequester(feed))
                }
                // A result without chart details or a chart counts as zero bars and is skipped, so
                // this waits for the first result that carries bars.
                val first = details.filter { it.chartDetails?.chart?.barsCount ?: 0 > 0 }.blockingFirst()
                assertEquals("EUR/USD", first.chartDetails.symbol)

                // The period selector's pick, as the chart's selector sheet hands it on.
                val holder = ChartDataHolder(controller)
                // The presenter gets the holder's settings to show the current selection, and
                // passes each pick on to selectChartPeriod as the selector sheet does.
                val periods = ChartPeriodPresenterImpl(holder.getChartSettings()) { holder.selectChartPeriod(it) }
                // Five minutes must be the selected period before the pick, so the switch to one
                // hour is a genuine change of period.
                assertTrue(periods.items.blockingFirst().single { it.isSelected } is ChartPeriodViewHolder.PeriodItem.Minute5Item)
                periods.selectItem(ChartPeriodViewHolder.PeriodItem.Hour1Item(false))
                // The timeout makes a missing hourly answer fail the test after ten seconds
                // instead of blocking forever.
                val next = details.filter { it.chartDetails?.aggregation == ChartAggregationPeriodEnum.HOUR1 }
                    .timeout(10, TimeUnit.SECONDS).blockingFirst()
                assertTrue(next.chartDetails.chart.barsCount > 0)
                // Bars that differ from the first result show that the hourly answer is a new
                // response, not the first one seen again.
                assertNotEquals(first.chartDetails.chart, next.chartDetails.chart)
            }
        }
    }

    @Test
    fun aStudyAddedToTheChartIsSentWithTheChartRequest() {
        val requests = mutableListOf<SymbolDetailsParamsTO>()
        // Only notes what the chart asks; nothing is answered.
        val feed = object : Feed<Any> {
            // getData returns null and listeners are dropped, so nothing ever answers; only
            // setRequest matters to the test.
            override fun getData(): Any? = null
            override fun setRequest(request: Any) { requests += request as SymbolDetailsParamsTO }
            override fun addListener(listener: FeedListener) {}
            override fun removeListener(listener: FeedListener) {}
        }
        val controller = ChartController(RuntimeEnvironment.getApplication() as DXMarketApplication)
        controller.params().apply {
            setInstrument(InstrumentTO().apply { setSymbol("EUR/USD") })
            setDataListener(SymbolDetailsChartRequester(feed))
        }
        // Adding to the params' state list leads the chart to send a request. requests.last() is
        // read so the check sees the list after both additions.
        val studies = ChartDataHolder(controller).getChartParams().state
        studies.add(ChartItem(StudyTO("SMA", "Simple moving average", ListTO(listOf(StudyParameterTO("period", "14"))), ListTO())))
        // apply runs before add, so RSI is already disabled when it joins the list; the expected
        // list shows that disabled studies are left out of the request.
        studies.add(ChartItem(StudyTO("RSI", "Relative strength", ListTO(), ListTO())).apply { setEnabled(false) })

        val sent = requests.last().studies.map { (it as StudyTO).name }
        assertEquals(listOf("SMA"), sent)
        // The SMA's period parameter must reach the request unchanged as 14.
        assertEquals("14", (requests.last().studies[0] as StudyTO).parameters[0].value)
    }

    /**
     * hideKeyboard is the only member DXMarketApplication asks of this app here, and it does
     * nothing.
     */
    class HostApp : Application(), DXMarketApplication {
        override fun hideKeyboard(view: View) {}
    }
}
