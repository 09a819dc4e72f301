/*
 * Checks that SymbolDetailsChartRequester requests the chart again when the aggregation period
 * changes, against a StandInServer. Both requests go to the one details feed for EUR/USD. A single
 * replayed observable of that feed's updates is filtered per period, so the second wait can still
 * see an update that arrived before it subscribed.
 */
package com.fenvetro.dxmarket.client.ui.quote.details

import app.ui.FeedId
import app.ui.FeedObservableKt
import app.ui.TransportPlaybackController
import app.ui.loggedInApis
import app.ui.standInDataFile
import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum
import com.fenvetro.mobile.dxplatform.api.chart.ChartRangeEnum
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailProvider
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO
import com.fenvetro.pipestone.api.util.ListTO
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** The trading screen's chart asks its symbol's details feed for bars; another period asks again and gets other bars. */
@RunWith(RobolectricTestRunner::class)
class SymbolDetailsChartRequesterTest {

    @Test
    fun anotherPeriodSubscribesAgainAndGetsItsBars() {
        StandInServer(standInDataFile().toPath(), 0, 0).use { server ->
            loggedInApis(server.port).use { apis ->
                val feed = TransportPlaybackController(apis.channel).getFeed(FeedId(SymbolDetailProvider.INSTANCE, "chart_details_EUR/USD"))
                // replay keeps every update from the first subscription on, and autoConnect starts
                // that subscription at the first filter below.
                val details = FeedObservableKt.feedObservable(feed).map { it as SymbolDetailsResultTO }.replay().autoConnect()
                val requester = SymbolDetailsChartRequester(feed)
                val eurUsd = InstrumentTO().apply { setSymbol("EUR/USD") }

                // An empty study list, so only the range and the period shape the request.
                requester.requestChart(eurUsd, ChartRangeEnum.DAY1, ChartAggregationPeriodEnum.MIN15, ListTO<Any>())
                val quarterHours = details.filter { it.chartDetails.aggregation == ChartAggregationPeriodEnum.MIN15 }
                    .timeout(10, TimeUnit.SECONDS).blockingFirst().chartDetails.chart
                requester.requestChart(eurUsd, ChartRangeEnum.DAY1, ChartAggregationPeriodEnum.HOUR1, ListTO<Any>())
                val hours = details.filter { it.chartDetails.aggregation == ChartAggregationPeriodEnum.HOUR1 }
                    .timeout(10, TimeUnit.SECONDS).blockingFirst().chartDetails.chart

                // MIN15 bars sit 15 × 60,000 = 900,000 ms apart and HOUR1 bars 3,600,000 ms apart,
                // so the gap between the first two timestamps tells the periods apart.
                assertEquals(15 * 60_000L, quarterHours.timestamps[1] - quarterHours.timestamps[0])
                assertEquals(60 * 60_000L, hours.timestamps[1] - hours.timestamps[0])
            }
        }
    }
}
