/*
 * Drives HistoryViewModel against a PortfolioServer after position P-1 has been closed through
 * PositionsRepo. historyAfterClosingP1 wires the repos and interactor to the server's APIs, and
 * awaitData polls the view model's state until a predicate holds. One test switches tabs and then
 * picks a custom period through the two-step date picker. The other renders a trade card and reads
 * its texts from the semantics tree. The shared scope and server are closed after each test.
 */
package com.fenvetro.aurora.mobile.android.presentation.history

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.ui.TradesCardItem
import com.fenvetro.aurora.mobile.android.interactors.history.HistoryInteractor
import com.fenvetro.aurora.mobile.android.presentation.FailingNotifier
import com.fenvetro.aurora.mobile.android.presentation.PortfolioServer
import com.fenvetro.aurora.mobile.android.presentation.awaitData
import com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel.Action
import com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel.Data
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import com.fenvetro.aurora.mobile.android.repos.history.HistoryRepo
import com.fenvetro.aurora.mobile.android.repos.history.model.OrderHistoryData
import com.fenvetro.aurora.mobile.android.repos.history.model.PositionEffectData
import com.fenvetro.aurora.mobile.android.repos.position.PositionsRepo
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The history screen: the current account's trades and the user's orders over the chosen days, from the stand-in server's journal. */
@RunWith(RobolectricTestRunner::class)
class HistoryViewModelTest {

    private val server = PortfolioServer()
    /**
     * A SupervisorJob keeps one failed child from cancelling the scope that AccountsRepo runs in.
     */
    private val scope = CoroutineScope(SupervisorJob())

    @After
    fun tearDown() {
        // The scope is cancelled before the server closes, so AccountsRepo work stops before its
        // server goes away.
        scope.cancel()
        server.close()
    }

    @Test
    fun aPositionClosedTodayIsTodaysTradeAndAnEarlierRangeIsEmpty() {
        val vm = historyAfterClosingP1()

        // Waits for the first state with any trades, since the list is empty until the history
        // loads.
        val trades = awaitData<Data>(vm) { it.history.trades.isNotEmpty() }.history.trades
        assertEquals(listOf("EUR/USD"), trades.filter { it.positionEffect == PositionEffectData.CLOSING }.map { it.symbol })
        // Every trade, opening or closing, must belong to the single account 5001.
        assertEquals(setOf(5001), trades.map { it.accountId }.toSet())
        // The orders list is only awaited after switching to the Orders tab, which is when it is
        // expected to fill.
        vm.actions()(Action.SelectTab(Data.SelectedTab.Orders))
        val orders = awaitData<Data>(vm) { it.history.orders.isNotEmpty() }.history.orders
        // Each order's first state is the one checked, for both its status and its symbol.
        assertEquals(listOf("EUR/USD"), orders.filter { it.states.first().status == OrderHistoryData.Status.POSITION_CLOSED }
            .map { it.states.first().instrument.symbol })

        val today = LocalDate.now()
        vm.actions()(Action.SelectTab(Data.SelectedTab.Trades))
        // The custom period is chosen in two steps: the picker first asks for the start date, then
        // for the end date, and each step is awaited before its picker callback is called.
        vm.actions()(Action.OpenCustomPeriod)
        awaitData<Data>(vm) { it.datePickerData?.goal == HistoryViewModel.DatePickerGoal.START_DATE }.datePickerData!!.picker(today.minusDays(30))
        awaitData<Data>(vm) { it.datePickerData?.goal == HistoryViewModel.DatePickerGoal.END_DATE }.datePickerData!!.picker(today.minusDays(1))
        // The range runs from 30 days ago to yesterday and excludes today, when P-1 was closed, so
        // the trades must be empty once this period is applied.
        val earlier = awaitData<Data>(vm) { it.period == HistoryViewModel.Period.Custom(today.minusDays(30), today.minusDays(1)) && it.history.trades.isEmpty() }
        // After both dates are picked, the picker state is cleared.
        assertEquals(null, earlier.datePickerData)
    }

    @Test
    fun aTradeCardShowsTheTradesSize() {
        val vm = historyAfterClosingP1()
        val trade = awaitData<Data>(vm) { it.history.trades.isNotEmpty() }.history.trades.first { it.positionEffect == PositionEffectData.CLOSING }

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The card is set on its own, without AppTheme, and read with merged semantics, so the
        // size can sit in the same text as the side.
        activity.setContent { TradesCardItem(trade) }
        shadowOf(Looper.getMainLooper()).idle()
        val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        val texts = root.semanticsOwner.getAllSemanticsNodes(true).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        // P-1 was a position of 10,000 EUR/USD.
        assertTrue(texts.toString(), "${trade.tradeSide.name} 10,000" in texts)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The history's view model after the stand-in closed position P-1 (10,000 EUR/USD) today. */
    private fun historyAfterClosingP1(): HistoryViewModel {
        val account = server.currentAccount()
        val positions = PositionsRepo(server.apis.positionsApi())
        // positions().first() takes the first emitted list, and single throws unless exactly one
        // position has code "P-1"; runBlocking makes the close finish before the view model is
        // built.
        runBlocking { positions.closePosition(positions.positions().first().single { it.code == "P-1" }) }
        val accounts = AccountsRepo(scope, server.userPreferences(), server.apis.accountsApi())
        // The same account is given to the view model and to its HistoryInteractor, so the trades
        // are those of this account.
        return HistoryViewModel(account, HistoryInteractor(HistoryRepo(server.apis.historyApi()), account), FailingNotifier, accounts)
    }
}
