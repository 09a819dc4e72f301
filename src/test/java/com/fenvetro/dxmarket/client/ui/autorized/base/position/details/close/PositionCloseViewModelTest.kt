package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.close

import androidx.test.core.app.ApplicationProvider
import app.ErrorStrings
import app.OrderEntryPresenterImpl
import app.PlaybackAdapter
import app.ui.AccountMetricsRepository
import app.ui.ClosePositionEditor
import app.ui.DecimalMessageFormatter
import app.ui.Endpoint
import app.ui.FeedId
import app.ui.OrderEditorResultMapper
import app.ui.PositionMapper
import app.ui.PositionRepository
import app.ui.R
import app.ui.ResourceStringProvider
import app.ui.TransportPlaybackController
import app.ui.feedObservable
import app.ui.loggedInApis
import app.ui.standInDataFile
import android.content.Context
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailProvider
import com.fenvetro.pipestone.common.api.Decimal
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.ui.ChartControllerTest
import standin.server.PortfolioDesk
import standin.server.StandInServer

/** The partial close, joined as the position details scope joins it, closes the size entered and no more, and refuses more than the position. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ChartControllerTest.HostApp::class)
class PositionCloseViewModelTest {

    @Test
    fun closeSendsTheChosenSize() {
        StandInServer(standInDataFile().toPath(), 0, 0).use { server ->
            PortfolioDesk.install(server, standInDataFile().toPath().resolveSibling("portfolio.txt"))
            loggedInApis(server.port).use { apis ->
                val context = ApplicationProvider.getApplicationContext<Context>()
                val client = TransportPlaybackController(apis.channel)
                val positions = client.getFeed(Endpoint.POSITIONS).feedObservable().map { it.positions.toList() }.replay(1).autoConnect()
                fun quantityOf(code: String) = positions.map { list -> list.filter { it.code == code }.map { Decimal.toBigDecimal(it.quantity) } }
                val position = positions.timeout(10, TimeUnit.SECONDS).blockingFirst().first { it.code == "P-1" }
                val editor = ClosePositionEditor(
                    PositionMapper.toPositionData(position), OrderEntryPresenterImpl(),
                    ResourceStringProvider(context.resources), ResourceStringProvider(context.resources), DecimalMessageFormatter(),
                    OrderEditorResultMapper(client, ErrorStrings(context.resources)),
                    AccountMetricsRepository(client, PositionRepository(client, apis.factory), PlaybackAdapter(client)),
                )
                var closed = false
                val viewModel = PositionCloseViewModel(
                    editor, context.resources, context, client.getFeed(FeedId(SymbolDetailProvider.INSTANCE, "chart_details_EUR/USD")),
                    positions.map { list -> list.first { it.code == "P-1" } },
                    client.getFeed(Endpoint.ACCOUNTS).feedObservable().map { it.accounts.first() }, "EUR/USD",
                ) { closed = true }
                val states = viewModel.getState().replay().autoConnect(0)
                states.ofType(CloseView.CloseViewState.ContentState::class.java).timeout(30, TimeUnit.SECONDS).blockingFirst()

                // More than the position is refused with the editor's message, and close leaves the screen open.
                val events = viewModel.observeEvents().replay().autoConnect(0)
                viewModel.sizeController.onPositionSizeChanged("20000")
                val refusal = events.ofType(CloseView.CloseResult.ErrorResult::class.java).timeout(30, TimeUnit.SECONDS).blockingFirst()
                assertEquals(context.getString(R.string.error_close_quantity_exceeds_position),
                    refusal.errorText.getString(context).toString())
                viewModel.onCloseClicked()
                assertFalse(closed)

                viewModel.sizeController.onPositionSizeChanged("4000")
                viewModel.onCloseClicked()

                // The position keeps what was not closed.
                quantityOf("P-1").filter { it.singleOrNull()?.compareTo(BigDecimal("6000")) == 0 }.timeout(30, TimeUnit.SECONDS).blockingFirst()
                // The close's success closes the screen.
                states.filter { closed }.timeout(30, TimeUnit.SECONDS).blockingFirst()
            }
        }
    }
}
