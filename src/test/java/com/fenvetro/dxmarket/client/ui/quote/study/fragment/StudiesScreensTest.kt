/*
 * Exercises the studies screens against a StandInServer. The list and add screens run through
 * StudyListFlowCoordinator, and the parameter range sheet runs through StudiesComponent alone.
 * withStudies builds the flow's InitialData around a real ChartController whose data listener is a
 * SymbolDetailsChartRequester writing into a recording feed. Each test therefore reads, from the
 * requests list, what the chart would ask the server for. Studies come from the server through a
 * TransportPlaybackController, and each test waits for them before acting; the UI tests take the
 * flow's last child fragment as the current screen.
 */
package com.fenvetro.dxmarket.client.ui.quote.study.fragment

import android.app.Application
import android.content.Context
import android.view.View
import android.os.Looper
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.Fragment
import app.ui.AppComponentProvider
import app.ui.ChartController
import app.ui.ChartDataHolder
import app.ui.ClientModelProvider
import app.ui.ContextProvider
import app.ui.Feed
import app.ui.FeedListener
import app.ui.R
import app.ui.StudiesListFragmentInjector
import app.ui.StudiesListFragment_MembersInjector
import app.ui.TransportPlaybackController
import app.ui.loggedInApis
import app.ui.standInDataFile
import com.fenvetro.aurora.mobile.android.presentation.ComponentHostActivity
import com.fenvetro.aurora.mobile.android.presentation.FailingNotifier
import com.fenvetro.aurora.mobile.android.presentation.NoAnalytics
import com.fenvetro.aurora.mobile.android.presentation.awaitIdle
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.ui.autorized.studies.StudiesComponent
import com.fenvetro.dxmarket.client.ui.autorized.studies.StudyListFlowCoordinator
import com.fenvetro.dxmarket.client.ui.autorized.studies.base.StudyViewHolder
import com.fenvetro.dxmarket.client.ui.quote.details.SymbolDetailsChartRequester
import com.fenvetro.mobile.dxplatform.api.instrument.InstrumentTO
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsParamsTO
import com.fenvetro.mobile.dxplatform.api.studies.StudyTO
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit
import standin.server.StandInServer

/** The studies list offers the server's studies; one checked in the add screen, or a parameter value picked in its
 * settings, goes with the chart's next request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StudiesScreensTest.HostApp::class)
class StudiesScreensTest {

    /** The app as the chart and the Hilt fragment's context wrapping ask it. */
    class HostApp : Application(), DXMarketApplication, GeneratedComponentManager<Any> {
        override fun hideKeyboard(view: View) = Unit
        /**
         * Answers the entry point that the fragment context wrapping looks up; the empty set gives
         * its disable flag no value.
         */
        override fun generatedComponent(): Any = object : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
            override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
        }
    }

    class HostActivity : ComponentHostActivity(Components)

    /**
     * One object acts as entry point, builder, component and injector for StudiesListFragment.
     * Injection sets only NoAnalytics as the default provider and FailingNotifier as the notifier.
     */
    object Components : GeneratedComponent, FragmentComponentBuilderEntryPoint, FragmentComponentBuilder, FragmentComponent,
        StudiesListFragmentInjector {
        override fun fragmentComponentBuilder() = this
        override fun fragment(fragment: Fragment) = this
        override fun build() = this
        override fun injectStudiesListFragment(instance: StudiesListFragment) = instance.also {
            StudiesListFragment_MembersInjector.injectDefaultProvider(it, NoAnalytics)
            StudiesListFragment_MembersInjector.injectNotifier(it, FailingNotifier)
        }
    }

    /** The studies flow's data over a stand-in server's client, for a chart of EUR/USD whose requests are noted. */
    private fun withStudies(test: (StudiesComponent.InitialData, List<SymbolDetailsParamsTO>) -> Unit) {
        StandInServer(standInDataFile().toPath(), 0, 0).use { server ->
            loggedInApis(server.port).use { apis ->
                val app = RuntimeEnvironment.getApplication()
                // Every request the chart sends, in order; the tests read the last one.
                val requests = mutableListOf<SymbolDetailsParamsTO>()
                // Records requests but never holds data or calls listeners, so the chart gets no
                // bars and only its outgoing requests matter.
                val chartFeed = object : Feed<Any> {
                    override fun getData(): Any? = null
                    override fun setRequest(request: Any) { requests += request as SymbolDetailsParamsTO }
                    override fun addListener(listener: FeedListener) {}
                    override fun removeListener(listener: FeedListener) {}
                }
                val chart = ChartController(app as DXMarketApplication).apply { attach() }
                chart.params().apply {
                    setInstrument(InstrumentTO().apply { setSymbol("EUR/USD") })
                    // Routes the chart's data requests through SymbolDetailsChartRequester into
                    // chartFeed.
                    setDataListener(SymbolDetailsChartRequester(chartFeed))
                }
                // The server's study list is fetched through this client, while chart requests go
                // only to chartFeed.
                val client = TransportPlaybackController(apis.channel)
                test(StudiesComponent.InitialData(object : ClientModelProvider {
                    override val appComponentProvider = object : AppComponentProvider { override val playbackController = client }
                }, object : ContextProvider { override val context: Context = app }, ChartDataHolder(chart)), requests)
            }
        }
    }

    @Test
    fun listOffersTheServersStudiesAndAnAddedOneGoesWithTheChartRequest() = withStudies { data, requests ->
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // The flow as the quote details open it, for the chart's symbol.
        val flow = StudyListFlowCoordinator(data).apply { arguments = bundleOf("symbol" to "EUR/USD") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, flow).commitNow()
        // The last child fragment is the screen on top of the flow; it is read again after each
        // navigation.
        fun screen() = flow.childFragmentManager.fragments.last()

        // Adding opens once the server's studies are there.
        val menu = screen().requireView().findViewById<Toolbar>(R.id.studiesListToolbar).menu
        // Polls for up to 10 seconds, idling the main looper every 20 ms, until the add item is
        // enabled. If it never is, the loop just ends and the steps below run anyway.
        val end = System.currentTimeMillis() + 10_000
        while (!menu.findItem(R.id.addStudy).isEnabled && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        menu.performIdentifierAction(R.id.addStudy, 0)
        // Lets the add screen's transaction run, so that screen() returns that screen.
        shadowOf(Looper.getMainLooper()).idle()
        val add = screen() as StudiesListAddFragment
        val rows = add.requireView().findViewById<LinearLayout>(R.id.studyRows)
        // Titles of the rows currently shown, read again after filtering.
        fun titles() = rows.children.map { it.findViewById<TextView>(R.id.studyTitle).text.toString() }.toList()
        // All five server studies, in the server's order.
        assertEquals(listOf("Simple Moving Average", "Exponential Moving Average", "Relative Strength Index", "MACD",
            "Bollinger Bands"), titles())

        // The toolbar's search narrows the list; the checked study goes on the chart when the screen is left.
        val toolbar = add.requireView().findViewById<Toolbar>(R.id.addStudiesToolbar)
        // Lowercase "strength" still matches "Relative Strength Index", and the rows update
        // without idling the looper.
        toolbar.findViewById<EditText>(R.id.searchField).setText("strength")
        assertEquals(listOf("Relative Strength Index"), titles())
        rows.getChildAt(0).findViewById<CheckBox>(R.id.studyCheck).performClick()
        // The first toolbar ImageButton with a drawable is the one that leaves the screen.
        toolbar.children.filterIsInstance<ImageButton>().first { it.drawable != null }.performClick()

        // The request carries the study's short name RSI, not its title, and it is sent before the
        // looper is idled.
        assertEquals(listOf("RSI"), requests.last().studies.map { (it as StudyTO).name })
        // The study's first parameter arrives at its server value, 14.
        assertEquals("14", (requests.last().studies[0] as StudyTO).parameters[0].value)
        shadowOf(Looper.getMainLooper()).idle()
        // The flow pops back to the list only after idling.
        assertTrue(screen() is StudiesListFragment)
    }

    @Test
    fun aStudyCheckedInTheAddScreenGoesWithTheChartRequestWhenBackIsPressed() = withStudies { data, requests ->
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val flow = StudyListFlowCoordinator(data).apply { arguments = bundleOf("symbol" to "EUR/USD") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, flow).commitNow()
        fun screen() = flow.childFragmentManager.fragments.last()
        val menu = screen().requireView().findViewById<Toolbar>(R.id.studiesListToolbar).menu
        awaitIdle { menu.findItem(R.id.addStudy).isEnabled }
        menu.performIdentifierAction(R.id.addStudy, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // Row 2 is the third unfiltered study, Relative Strength Index.
        screen().requireView().findViewById<LinearLayout>(R.id.studyRows).getChildAt(2).findViewById<CheckBox>(R.id.studyCheck).performClick()

        // Back leaves the add screen and sends the request at once, since the next assertion runs
        // before any idling.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(listOf("RSI"), requests.last().studies.map { (it as StudyTO).name })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen() is StudiesListFragment)
    }

    @Test
    fun aValuePickedInTheRangeSheetGoesWithTheChartRequestOnceTheSettingsAreLeft() = withStudies { data, requests ->
        val component = StudiesComponent(data)
        val holder = component.chartDataHolder
        // Adds SMA from the server's studies, waiting up to 10 seconds for them; it becomes study
        // 0, which editStudy then opens.
        holder.addStudy(holder.getAvailableStudies().timeout(10, TimeUnit.SECONDS).blockingFirst().first { it.name == "SMA" })
        holder.editStudy(0)
        // Opens the period parameter, whose choices baseStudies then lists.
        holder.editParameter("period")
        val range = component.baseStudies
        @Suppress("UNCHECKED_CAST")
        val items = range.items.blockingFirst() as List<StudyViewHolder.StudyItem>
        // Seven period choices, with 14 selected as SMA's current value.
        assertEquals(listOf("5", "9", "14", "20", "50", "100", "200"), items.map { it.range })
        assertEquals("14", items.single { it.isSelected }.range)

        // items[4] is "50". Selecting it sends nothing yet, so the last request still has 14.
        range.onStudySelected(items[4])
        assertEquals("14", (requests.last().studies[0] as StudyTO).parameters[0].value)
        // Applying the edit sends a new request whose first parameter is 50.
        holder.applyEditedStudy()
        assertEquals("50", (requests.last().studies[0] as StudyTO).parameters[0].value)
    }
}
