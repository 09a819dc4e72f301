/*
 * Tests TradingViewChartStoreMiddleware, which turns the chart store's states into responses for
 * the chart page and passes requests on to the store. The first test runs the whole path: a
 * StandInServer and a logged-in session feed GetChartBarsUseCaseImpl inside a real store. The
 * TradingView composable is hosted in a FormHost, a requestHistory call goes in through the
 * WebView's JavaScript interface, and the answer is read from the WebView's last evaluated script.
 * The second test needs no server: it gives the middleware one fixed state and reads its
 * detachedResponses flow directly. setUp must finish before any store is built, because apis comes
 * from the session.
 */
package com.fenvetro.aurora.mobile.common.ui.tradingview

import app.ui.LoggedInApis
import app.ui.loggedInApis
import app.ui.AccountsCache
import app.ui.ApiFactory
import app.ui.BarSeries
import app.ui.DecimalValue
import app.ui.DetachedResponseToTradingView.UpdateLatestBarResponse
import app.ui.GetOpenPositionsUseCase
import app.ui.HistoryRequest
import app.ui.MapperRegistry
import app.ui.PositionSummary
import app.ui.TimedItem
import com.fenvetro.aurora.mobile.common.feature.tradingview.TradingViewFeature2
import com.fenvetro.aurora.mobile.model.chart.Period
import com.fenvetro.aurora.mobile.model.accounts.Account
import app.ui.ResponseToTradingView
import app.ui.TradingViewJsInterface
import com.fenvetro.aurora.mobile.android.presentation.orderentry.FormHost
import com.fenvetro.aurora.mobile.common.tradingview.TradingView
import com.fenvetro.aurora.mobile.common.tradingview.TradingViewParameters
import kotlinx.serialization.json.Json
import org.robolectric.Shadows.shadowOf
import app.ui.standInDataFile
import com.arkivanov.mvikotlin.extensions.coroutines.states
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.fenvetro.aurora.mobile.common.data.chart.ChartsRepoImpl
import com.fenvetro.aurora.mobile.common.data.chart.mappings.chartAggregationPeriodEnumMapping
import com.fenvetro.aurora.mobile.common.data.chart.mappings.chartBarsMapping
import com.fenvetro.aurora.mobile.common.domain.chart.GetChartBarsUseCaseImpl
import com.fenvetro.aurora.mobile.common.feature.tradingview.TradingViewChartStoreFactory
import com.fenvetro.aurora.mobile.common.tradingview.Resolution
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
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

/** The chart page's history request through the WebView bridge, answered by the TradingView store from the stand-in server's bars. */
@RunWith(RobolectricTestRunner::class)
class TradingViewChartStoreMiddlewareTest {

    private lateinit var server: StandInServer
    private lateinit var session: LoggedInApis
    private lateinit var apis: ApiFactory

    @Before
    fun setUp(): Unit = runBlocking {
        server = StandInServer(standInDataFile().toPath(), 0, 0)
        // The port is read back from the server, which chose it, so the session connects to this
        // test's own instance.
        session = loggedInApis(server.port)
        apis = session.factory
    }

    @After
    fun tearDown() {
        // The session is closed before the server it is connected to.
        session.close()
        server.close()
    }

    @Test
    fun historyRequestIsAnsweredWithTheServersBarsOfTheRequestedResolution() = runBlocking {
        // Bounds the polling loop below, which would otherwise spin forever if no answer arrived.
        withTimeout(60_000) {
            val mapper = MapperRegistry(listOf(chartAggregationPeriodEnumMapping(), chartBarsMapping()))
            // Every input except the bars use case is an empty flow or a no-op lambda, so only the
            // history path is live. minusKey(Job) gives the store the test's dispatcher, but its
            // coroutines are not children of runBlocking, which is why store.dispose() ends them
            // explicitly.
            val store = TradingViewChartStoreFactory(
                { emptyFlow() },
                { flowOf(emptyMap()) },
                GetChartBarsUseCaseImpl(ChartsRepoImpl(apis.instrumentsApi(), mapper), Dispatchers.IO),
                { _, _ -> },
                { },
                object : AccountsCache { override fun invoke() = emptyFlow<Account>() },
                object : GetOpenPositionsUseCase { override fun invoke() = emptyFlow<List<PositionSummary>>() },
                { flowOf(false) },
                DefaultStoreFactory(),
                coroutineContext.minusKey(Job),
            ).createStore("EUR/USD")
            store.init()
            // A fresh Job with no parent: scope.cancel() then stops the middleware without
            // cancelling the test's coroutine.
            val scope = CoroutineScope(coroutineContext + Job())
            // The colour lambda throws, so the test fails if this path ever asks for colours.
            val middleware = TradingViewChartStoreMiddleware(scope, store::accept, { _, _ -> error("no colours") }, store.states,
                TradingViewChartStoreMiddleware.Localization("", "", "", ""))

            val now = System.currentTimeMillis()
            // Six hours at 15-minute resolution: 6 × 3,600,000 ms = 21,600,000 ms, which is 24
            // slots of 900,000 ms.
            val request = HistoryRequest(now - 6 * 3_600_000L, now, Resolution(15, Resolution.Units.MINUTES), 0)
            // The chart page asks through the bridge that the TradingView composable adds to its WebView.
            val host = FormHost {
                TradingView(TradingViewParameters("EUR/USD", TradingViewParameters.Theme.Light, request.resolution, emptySet<Any>()),
                    middleware.detachedResponses, middleware)
            }
            val webView = shadowOf(host.webView())
            // The bridge is looked up by the name under which the composable added it to the
            // WebView.
            val bridge = webView.getJavascriptInterface("tradingViewJavaScriptInterface") as TradingViewJsInterface
            // "7" is the request id. The regex below matches 7 as the second argument of
            // receiveResponse, which pairs the answer with this request.
            bridge.requestWithResponse("requestHistory", Json.encodeToString(HistoryRequest.serializer(), request), "7")
            var answer: MatchResult? = null
            // Each pass lets the host work and then suspends for 10 ms. Because runBlocking's
            // single thread is freed while delay suspends, the store and middleware coroutines can
            // run between checks.
            while (answer == null) {
                host.node { true }
                delay(10)
                // The first argument is matched lazily, and the third is captured greedily up to
                // the closing parenthesis, so it holds the whole JSON string literal.
                answer = webView.lastEvaluatedJavascript?.let { Regex("""receiveResponse\(".*?", 7, (".*")\)""").find(it) }
            }
            // The capture is a JSON string literal whose content is itself the serialized
            // response. The first decode yields that inner string and the second yields the
            // object, and the cast fails if it is another response type.
            val response = Json.decodeFromString(ResponseToTradingView.serializer(), Json.decodeFromString<String>(answer.groupValues[1]))
                as ResponseToTradingView.RequestHistoryResponse
            host.close()

            // At most 24 multiples of 900,000 fit in the half-open 21,600,000 ms span checked on
            // the next line, so this range accepts fewer bars than slots.
            assertTrue(response.bars.size in 20..25)
            // Every bar must start on a 15-minute boundary, inside [from, to).
            assertTrue(response.bars.all { it.time % 900_000L == 0L && it.time >= request.from && it.time < request.to })
            assertEquals(false, response.meta?.noData)
            // Neither the scope's Job nor the store's context belongs to runBlocking, so both are
            // stopped here explicitly.
            scope.cancel()
            store.dispose()
        }
    }

    @Test
    fun aBarAfterAnEmptySeriesOfTheSamePeriodIsSentAsTheLatestBar() = runBlocking {
        val price = DecimalValue("1.1")
        // One bar at 900,000 ms whose four price fields are 1.1 and whose last field is 0.
        val bar = TimedItem(900_000L, price, price, price, price, DecimalValue("0"))
        // The state holds two MIN15 series, one with the bar and one empty, and a matching
        // 15-minute resolution. The middleware is expected to send that bar as the latest bar.
        val state = TradingViewFeature2.State2("EUR/USD", null, null, BarSeries(Period.MIN15, listOf(bar), 0L, false),
            BarSeries(Period.MIN15, emptyList(), 0L, false), Resolution(15, Resolution.Units.MINUTES), null, emptyList<Any>(), emptySet<Any>())
        val scope = CoroutineScope(coroutineContext + Job())
        // flowOf emits this single state and completes. The accept lambda does nothing, so no
        // request reaches a store.
        val middleware = TradingViewChartStoreMiddleware(scope, { }, { _, _ -> error("no colours") }, flowOf(state),
            TradingViewChartStoreMiddleware.Localization("", "", "", ""))

        // first() stops collecting after the first UpdateLatestBarResponse, and the timeout fails
        // the test if none comes within 10 s.
        val update = withTimeout(10_000) { middleware.detachedResponses.filterIsInstance<UpdateLatestBarResponse>().first() }
        assertEquals(900_000L, update.bar.time)
        scope.cancel()
    }
}
