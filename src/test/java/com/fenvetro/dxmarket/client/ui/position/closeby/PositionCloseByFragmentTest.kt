/*
 * Drives the close-by screen end to end against a StandInServer whose portfolio holds two opposite
 * EUR/USD positions of equal size on account 5001. The fragment is built with hand-made data
 * holders over one TransportPlaybackController. The test then waits for the candidate list, picks
 * the only candidate, opens the confirmation dialog, checks both positions' labels and confirms.
 * Success is read in two places: the fragment's close callback, and a positions feed update that
 * lists neither code. The steps must run in this order, because each waits on view state that the
 * previous click produces.
 */
package com.fenvetro.dxmarket.client.ui.position.closeby

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.ActivityTracker
import app.ui.AppComponentProvider
import app.ui.HasAppScope
import app.ui.Endpoint
import app.ui.PositionCloseByFragmentInjector
import app.ui.PositionCloseByFragment_MembersInjector
import app.ui.PositionDetailsDataHolder
import app.ui.R
import app.ui.TransportPlaybackController
import app.ui.VendorContext
import app.ui.feedObservable
import app.ui.loggedInApis
import app.ui.standInDataFile
import com.fenvetro.aurora.mobile.android.presentation.ComponentHostActivity
import com.fenvetro.aurora.mobile.android.presentation.FailingNotifier
import com.fenvetro.aurora.mobile.android.presentation.awaitIdle
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.TradingScreenWidgetsTest
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView
import com.fenvetro.mobile.dxplatform.api.position.PositionResponseTO
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.PortfolioDesk
import standin.server.StandInServer

/** Closing a position by an opposite one of the same size, picked and confirmed (each labelled by its side) on the close-by screen, closes both. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TradingScreenWidgetsTest.HostApp::class)
class PositionCloseByFragmentTest {

    /**
     * Activity whose fragments are injected through Components.
     */
    class HostActivity : ComponentHostActivity(Components)

    /**
     * One object plays every role in the fragment injection chain: entry point, builder, built
     * component and injector. Each builder step returns the same object, and injection sets only
     * the notifier, to FailingNotifier.
     */
    object Components : GeneratedComponent, FragmentComponentBuilderEntryPoint, FragmentComponentBuilder, FragmentComponent,
        PositionCloseByFragmentInjector {
        override fun fragmentComponentBuilder() = this
        override fun fragment(fragment: Fragment) = this
        override fun build() = this
        override fun injectPositionCloseByFragment(instance: PositionCloseByFragment) =
            instance.also { PositionCloseByFragment_MembersInjector.injectNotifier(it, FailingNotifier) }
    }

    @Test
    fun closingByTheOppositePositionClosesBoth() {
        val portfolio = Files.createTempFile("portfolio", ".txt")
        // C-2's quantity is C-1's negated, and the dialog later labels them SELL and BUY.
        Files.writeString(portfolio, "position 5001 C-1 EUR/USD 10000 1.08200\nposition 5001 C-2 EUR/USD -10000 1.08700\n")
        StandInServer(standInDataFile().toPath(), 0, 0).use { server ->
            PortfolioDesk.install(server, portfolio)
            loggedInApis(server.port).use { apis ->
                val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
                // The one client the fragment's holders read through; at the end the test also
                // reads the positions feed from it.
                val client = TransportPlaybackController(apis.channel)
                // The app object handed to both data holders. Its config supplies only the
                // context, an activity tracker and the playback controller, and hiding the
                // keyboard does nothing.
                val application = object : DXMarketApplication, HasAppScope {
                    override fun hideKeyboard(view: View) = Unit
                    override fun getConfig() = object : VendorContext {
                        override val context: Context = activity.application
                        override val activityTracker = ActivityTracker(context)
                        override val appComponentProvider = object : AppComponentProvider {
                            override val playbackController = client
                        }
                    }
                }
                // Set by the fragment's completion callback; the last wait polls it.
                var closed = false
                val fragment = PositionCloseByFragment(PositionDetailsDataHolder(application), AccountModelDataHolder(application)) {
                    closed = true
                }
                // Opens the screen for C-1, so the list should offer only C-2.
                fragment.arguments = bundleOf("accountId" to 5001, "positionId" to "C-1", "instrumentId" to "EUR/USD")
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

                val list = fragment.requireView().findViewById<RecyclerView>(R.id.close_by_list)
                // One row means the candidates have loaded; C-1 itself is not offered.
                awaitIdle { list.childCount == 1 }
                // Clicking the row selects the candidate that the close-by button then acts on.
                list.getChildAt(0).performClick()
                fragment.requireView().findViewById<View>(R.id.close_by_button).performClick()
                // Runs the dialog transaction that the button queued, so the tag lookup below
                // finds the dialog.
                fragment.childFragmentManager.executePendingTransactions()
                val dialog = fragment.childFragmentManager.findFragmentByTag("CloseByConfirmation") as DialogFragment
                // The labels are read and the button is clicked only once the action button is
                // enabled.
                awaitIdle { dialog.view?.findViewById<View>(R.id.actionButton)?.isEnabled == true }
                // Each position's label names its side: C-1 is a buy, C-2 a sell.
                val labels = listOf(R.id.positionContainer, R.id.closeByPositionContainer)
                    .map { dialog.requireView().findViewById<View>(it).findViewById<PipsTextView>(R.id.price).prefix.toString() }
                // Each prefix ends with a space, ahead of the price text that the PipsTextView
                // shows.
                assertEquals(listOf("C-1 BUY 10000 EUR/USD ", "C-2 SELL 10000 EUR/USD "), labels)
                dialog.requireView().findViewById<View>(R.id.actionButton).performClick()
                awaitIdle { closed }

                // Skips feed updates that still list C-1, and fails if none arrives within 10
                // seconds. The first update without C-1 must also lack C-2, which shows that both
                // positions closed.
                val codes = client.getFeed(Endpoint.POSITIONS).feedObservable()
                    .map { (it as PositionResponseTO).positions.map { position -> position.code } }
                    .filter { "C-1" !in it }.timeout(10, TimeUnit.SECONDS).blockingFirst()
                assertEquals(emptyList<String>(), codes)
            }
        }
    }
}
