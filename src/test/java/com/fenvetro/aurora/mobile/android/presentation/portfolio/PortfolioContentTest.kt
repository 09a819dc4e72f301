package com.fenvetro.aurora.mobile.android.presentation.portfolio

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.fenvetro.aurora.mobile.android.presentation.FailingNotifier
import com.fenvetro.aurora.mobile.android.presentation.NoAnalytics
import com.fenvetro.aurora.mobile.android.presentation.PortfolioServer
import com.fenvetro.aurora.mobile.android.presentation.awaitData
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersViewModel
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersWidget
import com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsViewModel
import com.fenvetro.aurora.mobile.android.presentation.positions.positions.positionsWidget
import com.fenvetro.aurora.mobile.android.repos.PortfolioRepo
import com.fenvetro.aurora.mobile.android.repos.order.OrdersRepo
import com.fenvetro.aurora.mobile.android.repos.position.PositionsRepo
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The portfolio tab's body lists the stand-in server's positions and orders of the demo user's margin account, one tab at a time. */
@RunWith(RobolectricTestRunner::class)
class PortfolioContentTest {

    private val server = PortfolioServer()

    @After
    fun tearDown() = server.close()

    @Test
    fun thePositionsAndOrdersTabsListTheServersPositionsAndOrders() {
        val portfolio = PortfolioViewModel(PortfolioRepo(server.userPreferences()), server.currentAccount(), NoAnalytics)
        portfolio.input(PortfolioViewModel.Input.OnItemSelected(PortfolioRepo.ListType.POSITIONS))
        awaitData<PortfolioViewModel.Data>(portfolio) { it.selected == PortfolioRepo.ListType.POSITIONS }
        val positions = PositionsViewModel(PositionsRepo(server.apis.positionsApi()), server.currentAccount(), FailingNotifier, NoAnalytics)
        val orders = OrdersViewModel(OrdersRepo(server.apis.ordersApi()), FailingNotifier, NoAnalytics)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            PortfolioContent(portfolio.asStateFlow().collectAsState().value, { OrdersWidget(orders) }, {}, { positionsWidget(positions) }, {}, portfolio.input)
        }
        val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        fun rows(item: String): Int {
            var left = 500
            fun count() = root.semanticsOwner.getAllSemanticsNodes(true)
                .count { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(item) == true }
            while (count() != 3 && left-- > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(10)
            }
            return count()
        }
        assertEquals(3, rows("position_list_item"))
        // The chosen tab moves the pager to the orders page: single orders and one OCO pair.
        portfolio.input(PortfolioViewModel.Input.OnItemSelected(PortfolioRepo.ListType.ORDERS))
        assertEquals(3, rows("order_list_item"))
    }
}
