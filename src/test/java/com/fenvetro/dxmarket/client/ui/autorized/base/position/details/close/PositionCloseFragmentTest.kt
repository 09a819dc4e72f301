/*
 * Runs the close-position screen against a StandInServer seeded with a portfolio file. The test
 * builds ClosePositionEditor and PositionCloseViewModel by hand and hosts PositionCloseFragment in
 * a Robolectric activity. The first test waits for the position's quantity to show, enters a size
 * above it and checks both the error event and that close does nothing. It then enters a smaller
 * size, clicks close, and waits for the server's position to shrink and for the close callback to
 * run on the main thread. The second test formats a message's marked numbers directly, and await
 * pumps the main looper between checks because view updates land there.
 */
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
import app.ui.MessageData
import app.ui.MessageMarkup
import app.ui.OrderEditorResultMapper
import app.ui.PositionMapper
import app.ui.PositionRepository
import app.ui.ResourceStringProvider
import app.ui.TransportPlaybackController
import app.ui.feedObservable
import app.ui.loggedInApis
import app.ui.standInDataFile
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ui.R
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailProvider
import com.fenvetro.pipestone.common.api.Decimal
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.ui.ChartControllerTest
import standin.server.PortfolioDesk
import standin.server.StandInServer

/** The close screen, joined as the position details scope joins it, refuses more than the position and closes the size entered and no more; its message formatter formats each number of a message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ChartControllerTest.HostApp::class)
class PositionCloseFragmentTest {

    @Test
    fun closeSendsTheChosenSize() {
        // use closes the server, and the nested use closes the APIs, in reverse order even when an
        // assertion fails.
        StandInServer(standInDataFile().toPath(), 0, 0).use { server ->
            PortfolioDesk.install(server, standInDataFile().toPath().resolveSibling("portfolio.txt"))
            loggedInApis(server.port).use { apis ->
                val context = ApplicationProvider.getApplicationContext<Context>()
                val client = TransportPlaybackController(apis.channel)
                // replay(1).autoConnect() shares one positions subscription among the lookup
                // below, the view model and quantityOf, and gives each late subscriber the latest
                // list.
                val positions = client.getFeed(Endpoint.POSITIONS).feedObservable().map { it.positions.toList() }.replay(1).autoConnect()
                // Returns the quantities of every position with this code as a list, so no match
                // or a duplicate shows up as a list size instead of throwing.
                fun quantityOf(code: String) = positions.map { list -> list.filter { it.code == code }.map { Decimal.toBigDecimal(it.quantity) } }
                // Blocks for the first positions list and fails after 10 seconds; first throws if
                // P-1 is not in it.
                val position = positions.timeout(10, TimeUnit.SECONDS).blockingFirst().first { it.code == "P-1" }
                val editor = ClosePositionEditor(
                    PositionMapper.toPositionData(position), OrderEntryPresenterImpl(),
                    ResourceStringProvider(context.resources), ResourceStringProvider(context.resources), DecimalMessageFormatter(),
                    OrderEditorResultMapper(client, ErrorStrings(context.resources)),
                    AccountMetricsRepository(client, PositionRepository(client, apis.factory), PlaybackAdapter(client)),
                )
                // The close callback sets one flag or the other depending on its thread, so the
                // final asserts can tell a main-thread close from one made off it.
                var closed = false
                var closedOffMain = false
                // The view model gets the symbol details feed, P-1's updates from the shared
                // positions stream, and the first account of the accounts feed; the trailing
                // lambda is the close action.
                val viewModel = PositionCloseViewModel(
                    editor, context.resources, context, client.getFeed(FeedId(SymbolDetailProvider.INSTANCE, "chart_details_EUR/USD")),
                    positions.map { list -> list.first { it.code == "P-1" } },
                    client.getFeed(Endpoint.ACCOUNTS).feedObservable().map { it.accounts.first() }, "EUR/USD",
                ) { if (Looper.myLooper() == Looper.getMainLooper()) closed = true else closedOffMain = true }
                val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
                val fragment = PositionCloseFragment(viewModel) {}
                // commitNow attaches the fragment synchronously, so requireView works on the next
                // line.
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
                val view = fragment.requireView()
                // The field is a compound view, and its inner wd_edittext_input holds the text.
                val quantity = view.findViewById<View>(R.id.positionQuantityField).findViewById<TextView>(R.id.wd_edittext_input)
                // The grouped quantity appears once P-1 has reached the view model; the later
                // check for 6000 after closing 4000 agrees with this 10,000.
                await { quantity.text.toString() == "10,000" }

                // More than the position is refused with the editor's text for its validation code, and close leaves the screen open.
                val errors = mutableListOf<String>()
                // Collects the text of every ErrorResult, resolved against the context; the
                // subscription is never disposed and lasts for the whole test.
                viewModel.observeEvents().ofType(CloseView.CloseResult.ErrorResult::class.java).subscribe { errors += it.errorText.getString(context).toString() }
                val size = view.findViewById<View>(R.id.positionSizeInput).findViewById<TextView>(R.id.wd_edittext_input)
                // Setting the text is enough to trigger validation, and 20000 is above the
                // position's 10,000.
                size.text = "20000"
                await { errors.isNotEmpty() }
                assertEquals(context.getString(R.string.error_close_quantity_exceeds_position), errors.last())
                view.findViewById<TextView>(R.id.closeButton).performClick()
                // Advancing the main looper's clock by a second lets any queued close work run
                // before the flag is checked.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
                assertFalse(closed)

                size.text = "4000"
                // Once the size is valid, the quantity field reads as the chosen size of the
                // total.
                await { quantity.text.toString() == "4000 of 10,000" }
                view.findViewById<TextView>(R.id.closeButton).performClick()

                // The position keeps what was not closed.
                quantityOf("P-1").filter { it.singleOrNull()?.compareTo(BigDecimal("6000")) == 0 }.timeout(30, TimeUnit.SECONDS).blockingFirst()
                // The close's success closes the screen, on the main thread (the result comes on the transport's).
                await { closed }
                // Confirms that the callback never also ran off the main thread.
                assertFalse(closedOffMain)
            }
        }
    }

    @Test
    fun messageFormatterFormatsEachNumberOfAMessage() {
        // Markup offsets are end-exclusive: 5 until 9 spans 1000, and 13 until 18 spans 50000.
        val message = MessageData("From 1000 to 50000", listOf(MessageMarkup("", 5, 9), MessageMarkup("", 13, 18)))
        // Each span gets its own grouping separator, so the text grows by two characters.
        assertEquals("From 1,000 to 50,000", DecimalMessageFormatter().format(message).toString())
    }

    /**
     * Polls for up to 30 seconds; each round runs queued main-looper tasks, then sleeps 20 ms so
     * background threads can deliver.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The final check turns a timeout into a test failure instead of a silent return.
        assertTrue(condition())
    }
}
