/*
 * Checks that the trading hours presenter for XAU/USD turns the symbol's chart details into rows
 * of consecutive days with equal sessions. The presenter reads a SymbolChartDetailsRepository over
 * a playback client connected to the server. The test then sends the details request on the chart
 * details feed, as the chart would, and takes the presenter's first state. Each
 * AggregatedTradingHours item is rendered as its day range, its sessions and its closed flag, and
 * compared as text.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.ui.AggregatedTradingHours
import app.ui.FeedId
import app.ui.SymbolChartDetailsRepository
import app.ui.TransportPlaybackController
import app.ui.loggedInApis
import app.ui.standInDataFile
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailProvider
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsParamsTO
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** The trading hours widget shows the instrument's sessions from its symbol details feed, by runs of equal days. */
@RunWith(RobolectricTestRunner::class)
class TradingHoursPresenterImplTest {

    @Test
    fun sessionsArriveGroupedIntoRunsOfDaysWithTheWeekendClosed() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The system's 24-hour setting makes the sessions print as 00:00 to 24:00, which is the
        // form the expected strings use.
        Settings.System.putString(context.contentResolver, Settings.System.TIME_12_24, "24")
        StandInServer(standInDataFile().toPath(), 0, 0).use { server ->
            loggedInApis(server.port).use { apis ->
                val client = TransportPlaybackController(apis.channel)
                // The presenter is created before the request below is sent, and it reads the feed
                // that the request fills.
                val presenter = TradingHoursPresenterImpl("XAU/USD", SymbolChartDetailsRepository(client), context)
                // The trading screen's chart asks for the symbol's details; its widgets read the same feed.
                client.getFeed(FeedId(SymbolDetailProvider.INSTANCE, "chart_details_XAU/USD"))
                    .setRequest(SymbolDetailsParamsTO().apply { setSymbol("XAU/USD") })

                // If no state arrives within 10 seconds, blockingFirst throws a timeout; if the
                // first state is not a TradingHoursPresenter.State, the cast fails.
                val state = presenter.state.timeout(10, TimeUnit.SECONDS).blockingFirst() as TradingHoursPresenter.State
                val rows = state.items.map { it as AggregatedTradingHours }
                    .map { "${it.dayOfWeekRange.first}-${it.dayOfWeekRange.last} ${it.value} closed=${it.isMarketClosed}" }

                // Monday to Thursday share two sessions with a gap from 21:00 to 22:00, Friday
                // ends at 21:00, and the weekend has no sessions, so it is marked closed.
                assertEquals(listOf(
                    "MONDAY-THURSDAY [00:00 – 21:00, 22:00 – 24:00] closed=false",
                    "FRIDAY-FRIDAY [00:00 – 21:00] closed=false",
                    "SATURDAY-SUNDAY [] closed=true",
                ), rows)
            }
        }
    }
}
