/*
 * Checks OrdersViewModel and NetOrdersViewModel against a PortfolioServer. Its current account
 * starts with orders O-1, O-2 and O-3, where O-2 and O-3 form the OCO group G-1, and account 5002
 * holds only O-4. The tests open and cancel the group, dismiss a cancel and read its analytics
 * event, cancel a net order, and switch the account. Every model shares one OrdersRepo and the
 * server's current account, so a selectAccount call reaches both lists.
 */
package com.fenvetro.aurora.mobile.android.presentation.orders

import com.fenvetro.aurora.mobile.android.presentation.FailingNotifier
import com.fenvetro.aurora.mobile.android.presentation.NoAnalytics
import com.fenvetro.aurora.mobile.android.presentation.PortfolioServer
import com.fenvetro.aurora.mobile.android.presentation.RecordedAnalytics
import com.fenvetro.aurora.mobile.android.presentation.awaitData
import com.fenvetro.aurora.mobile.android.presentation.awaitIdle
import com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersViewModel
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersViewModel
import com.fenvetro.aurora.mobile.android.repos.order.OrdersRepo
import com.fenvetro.aurora.mobile.android.repos.order.model.OcoGroupData
import com.fenvetro.aurora.mobile.android.repos.order.model.OrderGroupData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The portfolio's orders tab, single and net, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class OrdersViewModelTest {

    private val server = PortfolioServer()
    private val repo = OrdersRepo(server.apis.ordersApi())
    private val account = server.currentAccount()

    @After
    fun tearDown() = server.close()

    @Test
    fun anOcoOrderShowsBothLegsAndCancellingItRemovesTheGroup() {
        val vm = OrdersViewModel(repo, account, FailingNotifier, NoAnalytics)
        // The first non-empty list must hold exactly one OCO group.
        val oco = awaitData<OrdersViewModel.Data>(vm) { it.items.isNotEmpty() }.items.filterIsInstance<OcoGroupData>().single()
        assertEquals(setOf("O-2", "O-3"), oco.orders.map { it.orderId }.toSet())
        // Opening it carries its group, which the details route takes to show both orders.
        var opened: Any? = null
        // The collector takes only the first effect, and awaitIdle waits until it has been set.
        vm.launchInScope { opened = vm.eventsFlow.first() }
        vm.onAction(OrdersViewModel.Input.ItemClicked(oco))
        awaitIdle { opened != null }
        assertEquals("G-1", (opened as OrdersViewModel.Effect.Details).orderGroupId)

        // Cancel sets the pending cancel, seen as data.cancel, and CancelConfirmed carries it out.
        // The list then keeps only O-1 with no cancel pending.
        vm.onAction(OrdersViewModel.Input.Cancel(oco))
        vm.onAction(OrdersViewModel.Input.CancelConfirmed)

        val left = awaitData<OrdersViewModel.Data>(vm) { data -> data.items.none { it is OcoGroupData } }
        assertEquals(setOf("O-1"), left.items.flatMap { group -> group.orders.map { it.orderId } }.toSet())
        assertEquals(null, left.cancel)
    }

    @Test
    fun dismissingTheCancelByItsButtonLogsItAndKeepsTheOrder() {
        val analytics = RecordedAnalytics()
        val vm = OrdersViewModel(repo, account, FailingNotifier, analytics)
        val single = awaitData<OrdersViewModel.Data>(vm) { it.items.isNotEmpty() }.items.first { it.orders.first().orderId == "O-1" }

        vm.onAction(OrdersViewModel.Input.Cancel(single))
        vm.onAction(OrdersViewModel.Input.CancelDismissed(OrdersViewModel.Input.ClickSource.HARD_BUTTON))
        // The event is logged asynchronously, so the test waits for it before reading the single
        // event.
        awaitIdle { analytics.events.isNotEmpty() }

        assertEquals("portfolio_orders_item_close_finish", analytics.events.single().name)
        assertEquals(mapOf("result" to "cancel", "source" to "hard_button", "instrument" to "AAPL", "code" to "O-1", "mode" to "single"), analytics.events.single().params)
        // After the dismissal both groups, O-1 and the OCO group, stay listed.
        assertEquals(2, awaitData<OrdersViewModel.Data>(vm) { it.cancel == null }.items.size)
    }

    @Test
    fun netOrdersGroupPerAccountAndInstrumentAndLoseACancelledOrder() {
        val vm = NetOrdersViewModel(repo, account, FailingNotifier, NoAnalytics)
        val net = awaitData<NetOrdersViewModel.Data>(vm) { it.orders.isNotEmpty() }.orders
        // Net orders give one entry per account and instrument, here AAPL then EUR/USD. AAPL's
        // entry holds the single order O-1.
        assertEquals(listOf("AAPL", "EUR/USD"), net.map { it.symbol })

        val single = net.first { it.symbol == "AAPL" }.orders.single() as OrderGroupData
        vm.onAction(NetOrdersViewModel.Input.Cancel(single))
        vm.onAction(NetOrdersViewModel.Input.CancelConfirmed)

        // Cancelling AAPL's only order removes its whole net entry.
        assertEquals(listOf("EUR/USD"), awaitData<NetOrdersViewModel.Data>(vm) { it.orders.size == 1 }.orders.map { it.symbol })
    }

    @Test
    fun bothListsFollowTheCurrentAccount() {
        val orders = OrdersViewModel(repo, account, FailingNotifier, NoAnalytics)
        val net = NetOrdersViewModel(repo, account, FailingNotifier, NoAnalytics)
        assertEquals(setOf("O-1", "O-2", "O-3"), awaitData<OrdersViewModel.Data>(orders) { it.items.isNotEmpty() }.items.flatMap { g -> g.orders.map { it.orderId } }.toSet())
        assertEquals(setOf("D-5001"), awaitData<NetOrdersViewModel.Data>(net) { it.orders.isNotEmpty() }.orders.map { it.code }.toSet())

        // selectAccount suspends, hence runBlocking. Both models follow the shared account,
        // leaving O-4 alone and one D-5002 net entry.
        runBlocking { account.selectAccount(5002) }
        assertEquals(listOf("O-4"), awaitData<OrdersViewModel.Data>(orders) { it.items.size == 1 }.items.single().orders.map { it.orderId })
        assertEquals(listOf("D-5002"), awaitData<NetOrdersViewModel.Data>(net) { it.orders.size == 1 }.orders.map { it.code })
    }
}
