/*
 * Wires GetChartBarsUseCaseImpl over ChartsRepoImpl, using the instruments API of a logged-in
 * session. The test feeds it a MutableStateFlow of chart parameters and reads the resulting series
 * through a channel. Writing a new period into that state flow must yield a fresh series for the
 * new period, so one subscription follows each parameter change.
 */
package com.fenvetro.aurora.mobile.common.data.chart

import app.ui.LoggedInApis
import app.ui.loggedInApis
import app.ui.ApiFactory
import app.ui.MapperRegistry
import app.ui.standInDataFile
import com.fenvetro.aurora.mobile.common.data.chart.mappings.chartAggregationPeriodEnumMapping
import com.fenvetro.aurora.mobile.common.data.chart.mappings.chartBarsMapping
import com.fenvetro.aurora.mobile.common.domain.chart.ChartFlowTransformer
import com.fenvetro.aurora.mobile.common.domain.chart.GetChartBarsUseCaseImpl
import com.fenvetro.aurora.mobile.model.chart.Period
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** The chart bars of the TradingView screen, from the stand-in server's symbol details. */
@RunWith(RobolectricTestRunner::class)
class ChartsRepoImplTest {

    private lateinit var server: StandInServer
    private lateinit var session: LoggedInApis
    private lateinit var apis: ApiFactory

    @Before
    fun setUp(): Unit = runBlocking {
        server = StandInServer(standInDataFile().toPath(), 0, 0)
        session = loggedInApis(server.port)
        apis = session.factory
    }

    @After
    fun tearDown() {
        session.close()
        server.close()
    }

    @Test
    fun barsOfTheSymbolComeForItsPeriodAndAnotherPeriodSubscribesAgain() = runBlocking {
        withTimeout(20_000) {
            // The registry holds just the aggregation-period enum mapping and the bars mapping.
            val mapper = MapperRegistry(listOf(chartAggregationPeriodEnumMapping(), chartBarsMapping()))
            val bars = GetChartBarsUseCaseImpl(ChartsRepoImpl(apis.instrumentsApi(), mapper), Dispatchers.IO)
            val params = MutableStateFlow(ChartFlowTransformer.Params("EUR/USD", Period.MIN5, null))
            // produceIn turns the flow into a channel in this scope, so the test can receive one
            // series at a time. The channel must be cancelled at the end, or runBlocking would
            // wait on it forever.
            val series = bars.transform(params).produceIn(this)

            val fiveMinutes = series.receive()
            assertEquals(Period.MIN5, fiveMinutes.period)
            assertTrue(fiveMinutes.items.size > 100)
            // Every five-minute bar starts on a multiple of 300_000 ms. For example, a time of
            // 1_200_000 leaves remainder 0, while 1_250_000 would fail.
            assertTrue(fiveMinutes.items.all { it.time % 300_000L == 0L })

            params.value = ChartFlowTransformer.Params("EUR/USD", Period.HOUR1, null)
            val hours = series.receive()
            assertEquals(Period.HOUR1, hours.period)
            assertTrue(hours.items.all { it.time % 3_600_000L == 0L })
            // zipWithNext pairs each bar with the next one, so this check requires the hourly bar
            // times to rise strictly, with no duplicates.
            assertTrue(hours.items.zipWithNext().all { (a, b) -> a.time < b.time })
            series.cancel()
        }
    }
}
