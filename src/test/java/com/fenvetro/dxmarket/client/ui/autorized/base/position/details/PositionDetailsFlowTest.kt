package com.fenvetro.dxmarket.client.ui.autorized.base.position.details

import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.ActivityTracker
import app.ui.AppComponentProvider
import app.ui.ClientModelProvider
import app.ui.HasAppScope
import app.ui.ContextProvider
import app.ui.PositionRepository
import app.ui.R
import app.ui.TransportPlaybackController
import app.ui.VendorContext
import app.ui.LoggedInApis
import app.ui.loggedInApis
import com.fenvetro.aurora.mobile.android.repos.position.PositionsRepo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.ui.standInDataFile
import com.fenvetro.aurora.mobile.android.presentation.ComponentHostActivity
import com.fenvetro.aurora.mobile.android.presentation.FailingNotifier
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.TradingScreenWidgetsTest
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorFragment
import app.ui.OrderEditorFragmentBinder
import app.ui.OrderEditorFragment_MembersInjector
import com.fenvetro.dxmarket.client.ui.position.closeby.PositionCloseByFragment
import app.ui.PositionCloseByFragmentInjector
import app.ui.PositionCloseByFragment_MembersInjector
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.PortfolioDesk
import standin.server.StandInServer

/** The position details flow shows the server's position, and opens modify, the close type sheet, close-by and the close screen from it, which closes part of it; back on the details closes the flow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TradingScreenWidgetsTest.HostApp::class)
class PositionDetailsFlowTest {

    /**
     * Passes Components to ComponentHostActivity, so fragments created inside the flow get their
     * injection from that object rather than from a generated graph.
     */
    class HostActivity : ComponentHostActivity(Components)

    /**
     * One object acts as entry point, builder and component at once: fragmentComponentBuilder,
     * fragment and build all return this, so every fragment sees the same instance. The two
     * injectors set only the notifier, always to FailingNotifier, on the order editor and close-by
     * fragments.
     */
    object Components : GeneratedComponent, FragmentComponentBuilderEntryPoint, FragmentComponentBuilder, FragmentComponent,
        OrderEditorFragmentBinder, PositionCloseByFragmentInjector {
        override fun fragmentComponentBuilder() = this
        override fun fragment(fragment: Fragment) = this
        override fun build() = this
        override fun bindFragment(fragment: OrderEditorFragment) = OrderEditorFragment_MembersInjector.injectNotifier(fragment, FailingNotifier)
        override fun injectPositionCloseByFragment(instance: PositionCloseByFragment) =
            instance.also { PositionCloseByFragment_MembersInjector.injectNotifier(it, FailingNotifier) }
    }

    /**
     * Polls for up to 10 seconds, idling the main looper and sleeping 20 ms between checks so
     * posted work and transport results can land. The condition is then asserted once more, so a
     * timeout fails the test instead of returning quietly.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /** The app's position details flow for P-1 (EUR/USD, account 5001) over the stand-in server, shown once its details are. */
    private fun withFlow(test: (PositionDetailsFlowCoordinatorImpl, LoggedInApis, () -> Boolean) -> Unit) =
        StandInServer(standInDataFile().toPath(), 0, 0).use { server ->
            PortfolioDesk.install(server, standInDataFile().toPath().resolveSibling("portfolio.txt"))
            // Both the server and the apis are closed when the lambda returns, so every wait in a
            // test must finish inside it.
            loggedInApis(server.port).use { apis ->
                val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
                val client = TransportPlaybackController(apis.channel)
                // The application wrapper and the client model both expose the same client, so the
                // coordinator and the repository read one set of feeds.
                val app = object : ContextWrapper(activity.application), DXMarketApplication, HasAppScope {
                    override fun hideKeyboard(view: View) = Unit
                    override fun getConfig() = object : VendorContext {
                        override val context: Context = activity.application
                        override val activityTracker = ActivityTracker(context)
                        override val appComponentProvider = object : AppComponentProvider { override val playbackController = client }
                    }
                }
                val clientModel = object : ClientModelProvider {
                    override val appComponentProvider = object : AppComponentProvider { override val playbackController = client }
                }
                val initialData = PositionDetailsFlowScope.InitialData(clientModel, object : ContextProvider {
                    override val context: Context = app
                }, PositionRepository(client, apis.factory).asDefault())
                // Only the coordinator's close lambda sets this. Tests read it through the lambda
                // passed at the end of withFlow, which captures the var and so sees its latest
                // value.
                var closed = false
                val flow = PositionDetailsFlowCoordinatorImpl(initialData) { closed = true }
                    .apply { arguments = bundleOf("account_id" to 5001, "code" to "P-1", "instrument_symbol" to "EUR/USD") }
                // commitNow adds the coordinator synchronously, so its navController exists before
                // the first await reads it.
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, flow).commitNow()
                // Every test therefore starts with the details content as the current destination.
                await { flow.navController.currentDestination?.id == R.id.positionDetailsContent }
                test(flow, apis) { closed }
            }
        }

    @Test
    fun closingThePositionOnTheServerClosesTheFlow() = withFlow { _, apis, closed ->
        val positions = PositionsRepo(apis.factory.positionsApi())
        // Closes P-1 through a separate PositionsRepo on the same API factory, without touching
        // the flow. The flow closing can therefore only come from its own view of the server's
        // positions.
        runBlocking { positions.closePosition(positions.positions().first().single { it.code == "P-1" }) }
        await(closed)
    }

    @Test
    fun backOnTheDetailsClosesTheFlow() = withFlow { flow, _, closed ->
        flow.requireActivity().onBackPressedDispatcher.onBackPressed()
        await(closed)
    }

    @Test
    fun showsThePositionAndOpensModifyCloseTypeAndCloseByAndClosesPartOfItOnTheCloseScreen() = withFlow { flow, _, closed ->
        val current = { flow.navController.currentDestination?.id }
        val view = { flow.childFragmentManager.primaryNavigationFragment?.view }

        // Waits for both the destination and a non-empty card list, because the adapter fills only
        // after the position arrives from the feed.
        await { current() == R.id.positionDetailsContent && (view()?.findViewById<RecyclerView>(R.id.cardRecyclerView)?.adapter?.itemCount ?: 0) > 0 }
        // The RecyclerView creates item views only when it is measured and laid out, so the fixed
        // bounds are what give getChildAt something to return.
        val cards = view()!!.findViewById<RecyclerView>(R.id.cardRecyclerView).apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        // The first card shows the size unformatted as 10000, while the close screen later shows
        // the same position as 10,000.
        assertEquals("10000", cards.getChildAt(0).findViewById<TextView>(R.id.value).text.toString())

        view()!!.findViewById<Button>(R.id.buttonModify).performClick()
        await { current() == R.id.modifyPosition }
        // Going up from modify must land back on the details before the next button can be found
        // in view().
        flow.navController.navigateUp()
        await { current() == R.id.positionDetailsContent }

        view()!!.findViewById<Button>(R.id.buttonClosePosition).performClick()
        // The sheet is the only DialogFragment among the flow's children; singleOrNull yields null
        // while none is shown.
        val sheet = { flow.childFragmentManager.fragments.filterIsInstance<DialogFragment>().singleOrNull()?.view }
        await { current() == R.id.positionCloseTypeDialog && sheet() != null }
        val items = sheet()!!.findViewById<RecyclerView>(R.id.recyclerView).apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        // The sheet lists two choices: index 0 opens the close screen (used below) and index 1
        // opens close-by.
        await { items.childCount == 2 }
        items.getChildAt(1).performClick()
        await { current() == R.id.positionCloseBy }
        flow.navController.navigateUp()
        await { current() == R.id.positionDetailsContent }

        // The sheet's 'Close position' opens the close screen.
        view()!!.findViewById<Button>(R.id.buttonClosePosition).performClick()
        await { current() == R.id.positionCloseTypeDialog && sheet() != null }
        sheet()!!.findViewById<RecyclerView>(R.id.recyclerView).apply { measure(0, 0); layout(0, 0, 1000, 2000) }.getChildAt(0).performClick()
        // Also waits for the size input, because the close screen's view exists only some time
        // after the destination changes.
        await { current() == R.id.positionClose && view()?.findViewById<View>(R.id.positionSizeInput) != null }
        // A size typed on the hosted close screen shows as part of the position, and closing it ends the flow.
        val input = view()!!.findViewById<View>(R.id.positionSizeInput).findViewById<TextView>(R.id.wd_edittext_input)
        val quantity = view()!!.findViewById<View>(R.id.positionQuantityField).findViewById<TextView>(R.id.wd_edittext_input)
        await { quantity.text.toString() == "10,000" }
        input.text = "4000"
        // Typing 4000 against a 10,000 position turns the quantity field into "4000 of 10,000";
        // the typed part keeps no grouping separator.
        await { quantity.text.toString() == "4000 of 10,000" }
        view()!!.findViewById<Button>(R.id.closeButton).performClick()
        // Pressing close with a valid size is expected to end the whole flow, not just the close
        // screen.
        await(closed)
    }
}
