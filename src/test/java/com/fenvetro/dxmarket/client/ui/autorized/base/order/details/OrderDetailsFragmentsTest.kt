package com.fenvetro.dxmarket.client.ui.autorized.base.order.details

import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.single.SingleOrderDetailsFragment

import org.robolectric.annotation.Config
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.ChartPortfolioState
import app.ui.FeedId
import app.ui.LossProfitState
import app.ui.OrderContentHost.OrderContentState
import app.ui.OcoOrderDetailsFragmentInjector
import app.ui.OcoOrderDetailsFragment_MembersInjector
import app.ui.OrderDetailsNotificationSetter
import app.ui.StyledText
import android.view.View
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.oco.OcoOrderDetails
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.oco.OcoOrderDetailsFragment
import com.fenvetro.dxmarket.client.ui.common.multiBlock.DynamicContentBlocksView
import com.fenvetro.mobile.dx.library.pipstextview.PipsText
import app.ui.OrderRow
import app.ui.OrderRowProvider
import app.ui.PortfolioViewModelImpl
import app.ui.TradeFilter
import app.ui.ProtectionContentProvider
import app.ui.R
import app.ui.SingleOrderDetailsFragmentInjector
import app.ui.TransportPlaybackController
import app.ui.loggedInApis
import app.ui.standInDataFile
import com.fenvetro.aurora.mobile.android.presentation.ComponentHostActivity
import com.fenvetro.aurora.mobile.android.presentation.FailingNotifier
import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsChartHeader
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsChartHeaderProvider
import com.fenvetro.dxmarket.client.ui.autorized.base.ProtectionState
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.CardContentState
import com.fenvetro.dxmarket.client.ui.autorized.base.position.details.PositionDetailsValue
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailProvider
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsResultTO
import common.SingleOrderDetails
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.TradingScreenWidgetsTest
import standin.server.StandInServer

/** The order details show a single order's card and cancel it, and both legs of an OCO order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TradingScreenWidgetsTest.HostApp::class)
class OrderDetailsFragmentsTest {

    class HostActivity : ComponentHostActivity(Components)

    object Components : GeneratedComponent, FragmentComponentBuilderEntryPoint, FragmentComponentBuilder, FragmentComponent,
        SingleOrderDetailsFragmentInjector, OcoOrderDetailsFragmentInjector {
        override fun fragmentComponentBuilder() = this
        override fun fragment(fragment: Fragment) = this
        override fun build() = this
        override fun injectSingleOrderDetailsFragment(instance: SingleOrderDetailsFragment) =
            instance.also { OrderDetailsNotificationSetter.setNotification(it, FailingNotifier) }
        override fun injectOcoOrderDetailsFragment(instance: OcoOrderDetailsFragment) =
            instance.also { OcoOrderDetailsFragment_MembersInjector.injectNotifier(it, FailingNotifier) }
    }

    /** The order's content as its exchange gives it; the header reads the server's chart details of the symbol. */
    open class Exchange(chart: app.ui.Feed<SymbolDetailsResultTO>) : SingleOrderDetails {
        val content = BehaviorSubject.create<OrderContentState>()
        var cancels = 0
        private val header = ChartPortfolioState(chart, Observable.never<Any>(), Observable.never<Any>(), Observable.never<Any>(),
            PortfolioViewModelImpl("", TradeFilter()))
        override fun getContentStates(): Observable<OrderContentState> = content
        override fun getEvents(): Observable<StringContainer> = Observable.never()
        override fun dismiss() { cancels++ }
        override fun getBaseAction() = object : DetailsChartHeaderProvider {
            override fun getPresenter() = header
            override fun getHeaderObservable() = Observable.never<DetailsChartHeader.State>()
        }
        override fun reset() = Unit
        override val blocks = object : OrderRowProvider {
            override val orderItems = Observable.never<OrderRow>()
            override val linkedOrderItems = Observable.never<OrderRow>()
        }
        override val protectionHost = object : ProtectionContentProvider {
            override val protectionContent = Observable.just(LossProfitState(ProtectionState.Empty.INSTANCE, ProtectionState.Empty.INSTANCE))
        }
    }

    class OcoExchange(chart: app.ui.Feed<SymbolDetailsResultTO>) : Exchange(chart), OcoOrderDetails {
        val rows = BehaviorSubject.create<OrderRow>()
        val linkedRows = BehaviorSubject.create<OrderRow>()
        override fun getOcoDetails() = object : OrderRowProvider {
            override val orderItems: Observable<OrderRow> = rows
            override val linkedOrderItems: Observable<OrderRow> = linkedRows
        }
    }

    private fun withScreen(test: (HostActivity, app.ui.Feed<SymbolDetailsResultTO>) -> Unit) =
        StandInServer(standInDataFile().toPath(), 0, 0).use { server ->
            loggedInApis(server.port).use { apis ->
                val chart = TransportPlaybackController(apis.channel)
                    .createPlayer(FeedId(SymbolDetailProvider.INSTANCE, "chart_details_EUR/USD")) as app.ui.Feed<SymbolDetailsResultTO>
                test(Robolectric.buildActivity(HostActivity::class.java).setup().get(), chart)
            }
        }

    private fun row(type: String) = OrderRow(StyledText.Builder().addText("1 000").build(), StyledText.Builder().addText("+").build(),
        PipsText("1.10", 0, 0, 0, PipsText.PipsTextStyle.End), "Price", StyledText.Builder().addText(type).build(), "Type")

    @Test
    fun anOcoOrderShowsBothLegs() = withScreen { activity, chart ->
        val exchange = OcoExchange(chart)
        val fragment = OcoOrderDetailsFragment(exchange) {}
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        exchange.rows.onNext(row("Limit"))
        exchange.linkedRows.onNext(row("Stop"))
        exchange.content.onNext(OrderContentState.OcoOrderContent(true, "GTC",
            OcoOrderDetails.OcoOrderIdStates("OCO #11", "OCO #12", "WORKING", "WORKING"), emptyList<CardContentState>()))
        shadowOf(Looper.getMainLooper()).idle()
        val view = fragment.requireView()
        val text = { id: Int -> view.findViewById<TextView>(id).text.toString() }
        assertEquals(listOf("OCO #11", "WORKING", "OCO #12", "WORKING", "GTC"), listOf(R.id.ordersOcoDetailsPrimaryFinalActing,
            R.id.ordersOcoDetailsPrimaryPendingActing, R.id.ordersOcoDetailsSecondaryFinalActing,
            R.id.ordersOcoDetailsSecondaryPendingActing, R.id.orderOcoExpiration).map(text))
        val third = { id: Int -> view.findViewById<DynamicContentBlocksView>(id).blockThird as View }
        assertEquals("Limit", third(R.id.orderOcoTopBlocks).findViewById<TextView>(R.id.value).text.toString())
        assertEquals("Stop", third(R.id.orderOcoBottomBlocks).findViewById<TextView>(R.id.value).text.toString())
    }

    @Test
    fun showsTheOrderAndCancelsIt() {
        withScreen { activity, chart ->
            val exchange = Exchange(chart)
            var closed = false
            val fragment = SingleOrderDetailsFragment(exchange) { closed = true }
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val view = fragment.requireView()
            val cancel = view.findViewById<Button>(R.id.cancel_btn)

            exchange.content.onNext(OrderContentState.SingleOrderContent(true,
                listOf(CardContentState("Order type", PositionDetailsValue.TextValue("LIMIT")))))
            shadowOf(Looper.getMainLooper()).idle()
            val card = view.findViewById<RecyclerView>(R.id.cardRecyclerView)
            card.measure(0, 0); card.layout(0, 0, 1000, 1000)
            assertEquals("LIMIT", card.getChildAt(0).findViewById<TextView>(R.id.value).text.toString())
            cancel.performClick()
            assertEquals(1, exchange.cancels)

            exchange.content.onNext(OrderContentState.SingleOrderContent(false, emptyList<CardContentState>()))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(android.view.View.GONE, cancel.visibility)
            assertEquals(false, closed)
        }
    }
}
