/*
 * Hosts NetPositionDetailsFragment inside a small Flow fragment whose arguments name account 5001,
 * instrument EUR/USD and code P-1. The details are given an account holder and a positions model
 * built on an application object over one TransportPlaybackController. The fragment component
 * injects only a FailingNotifier. The test waits until the list has two rows and checks their
 * codes and that the P/L text ends with USD. It then taps the second row and expects the open
 * callback to receive the account, that row's code and the symbol.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details.base

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.ActivityTracker
import app.ui.AppComponentProvider
import app.ui.HasAppScope
import app.ui.Endpoint
import app.ui.feedObservable
import java.util.concurrent.TimeUnit
import app.ui.NetPositionDetailsFragment_MembersInjector
import app.ui.PositionDetailsInjector
import app.ui.PositionsModel
import app.ui.R
import app.ui.TransportPlaybackController
import app.ui.VendorContext
import app.ui.loggedInApis
import app.ui.standInDataFile
import com.fenvetro.aurora.mobile.android.presentation.ComponentHostActivity
import com.fenvetro.aurora.mobile.android.presentation.FailingNotifier
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder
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
import standin.server.PortfolioDesk
import standin.server.StandInServer

/** The net position's details list the server's positions of one account in one instrument and open the one tapped. */
@RunWith(RobolectricTestRunner::class)
class NetPositionDetailsFragmentTest {

    /** An activity whose fragment component injects a notifier, as the app's component does. */
    class HostActivity : ComponentHostActivity(Components)

    /**
     * One object serves as entry point, builder and component; inject sets only the notifier,
     * always to FailingNotifier.
     */
    object Components : GeneratedComponent, FragmentComponentBuilderEntryPoint, FragmentComponentBuilder, FragmentComponent,
        PositionDetailsInjector {
        override fun fragmentComponentBuilder() = this
        override fun fragment(fragment: Fragment) = this
        override fun build() = this
        override fun inject(fragment: NetPositionDetailsFragment) =
            NetPositionDetailsFragment_MembersInjector.injectNotifier(fragment, FailingNotifier)
    }

    /** The flow that hosts the details, with their arguments. */
    class Flow : Fragment() {
        /**
         * Container id 7 must match the id the details are added to below.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            FrameLayout(inflater.context).apply { id = 7 }
    }

    @Test
    fun listsTheNetsPositionsAndOpensTheOneTapped() {
        StandInServer(standInDataFile().toPath(), 0, 0).use { server ->
            PortfolioDesk.install(server, standInDataFile().toPath().resolveSibling("portfolio.txt"))
            loggedInApis(server.port).use { apis ->
                val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
                val client = TransportPlaybackController(apis.channel)
                // The app's accounts feed is open and loaded long before a net position is opened.
                client.getFeed(Endpoint.FEED).feedObservable().timeout(10, TimeUnit.SECONDS).blockingFirst()
                // Unlike the flow test's wrapper, this application is not a Context; it only
                // supplies the config whose component provider exposes the shared client.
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
                // Records each call of the open callback as account id, code and symbol.
                val opened = mutableListOf<Triple<Int, String, String>>()
                val details = NetPositionDetailsFragment(AccountModelDataHolder(application), PositionsModel(application),
                    { id, code, symbol -> opened += Triple(id, code, symbol) }, {})
                val flow = Flow().apply { arguments = bundleOf("account_id" to 5001, "code" to "P-1", "instrument_symbol" to "EUR/USD") }
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, flow).commitNow()
                // Added to the child manager only after the flow's commitNow, because container 7
                // exists only once the flow's view has been created.
                flow.childFragmentManager.beginTransaction().add(7, details).commitNow()

                val list = details.requireView().findViewById<RecyclerView>(R.id.net_position_details_list)
                val pl = details.requireView().findViewById<TextView>(R.id.net_position_details_pl)
                // The wait itself asserts nothing; a timeout shows up as a mismatch in the code
                // list below.
                val end = System.currentTimeMillis() + 10_000
                while (list.childCount < 2 && System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(20)
                }
                // Codes are read in child order, so the expected list also checks the row order
                // P-1 then P-2.
                val codes = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.net_position_code) }
                assertEquals(listOf("P-1", "P-2"), codes.map { it.text.toString() })
                assertTrue(pl.text.toString(), pl.text.endsWith("USD"))
                (codes[1].parent as View).performClick()
                assertEquals(listOf(Triple(5001, "P-2", "EUR/USD")), opened)
            }
        }
    }
}
