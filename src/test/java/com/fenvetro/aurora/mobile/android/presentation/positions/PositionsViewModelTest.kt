package com.fenvetro.aurora.mobile.android.presentation.positions

import com.fenvetro.aurora.mobile.android.presentation.FailingNotifier
import com.fenvetro.aurora.mobile.android.presentation.NoAnalytics
import com.fenvetro.aurora.mobile.android.presentation.PortfolioServer
import com.fenvetro.aurora.mobile.android.presentation.awaitData
import com.fenvetro.aurora.mobile.android.presentation.awaitIdle
import app.ui.AnalyticsSink
import app.ui.NamedParamsEvent
import com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsViewModel
import com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsViewModel
import com.fenvetro.aurora.mobile.android.repos.position.PositionsRepo
import com.fenvetro.aurora.mobile.pipes.coroutines.join
import com.fenvetro.mobile.dxplatform.api.account.AccountsRequestTO
import com.fenvetro.pipestone.common.api.Decimal
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The portfolio's positions tab, single and net, for the demo user's margin account against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PositionsViewModelTest {

    private val server = PortfolioServer()
    private val repo = PositionsRepo(server.apis.positionsApi())
    private val account = server.currentAccount()

    @After
    fun tearDown() = server.close()

    @Test
    fun listsTheAccountsPositionsAndClosingOneMovesItsProfitIntoTheBalance() {
        val vm = PositionsViewModel(repo, account, FailingNotifier, NoAnalytics)
        val gold = awaitData<PositionsViewModel.Data>(vm) { it.items.size == 3 }.items.single { it.code == "P-3" }

        vm.actionConsumer(PositionsViewModel.Input.Close(gold))
        vm.actionConsumer(PositionsViewModel.Input.ClosePositionConfirmed)

        assertEquals(listOf("P-1", "P-2"), awaitData<PositionsViewModel.Data>(vm) { it.items.size == 2 }.items.map { it.code }.sorted())
        // Bought 2 at 2340.00, closed at the bid of 2350.00.
        assertEquals(BigDecimal("10020"), balance(5001L))
    }

    @Test
    fun closingAPositionAndCancellingItFromTheDialogLogsBothAndKeepsThePosition() {
        val events = mutableListOf<NamedParamsEvent>()
        val vm = PositionsViewModel(repo, account, FailingNotifier, object : AnalyticsSink by NoAnalytics {
            override fun logEventObject(namedParamsEvent: NamedParamsEvent) { events += namedParamsEvent }
        })
        val gold = awaitData<PositionsViewModel.Data>(vm) { it.items.size == 3 }.items.single { it.code == "P-3" }

        vm.actionConsumer(PositionsViewModel.Input.Close(gold))
        vm.actionConsumer(PositionsViewModel.Input.ClosePositionDismissed(PositionsViewModel.Input.ClickSource.HARD_BUTTON, "P-3"))
        awaitIdle { events.size == 2 }

        assertEquals("portfolio_positions_item_close_click", events[0].name)
        assertEquals(
            mapOf("result" to "cancel", "source" to "hard_button", "instrument" to "XAU/USD", "code" to "P-3", "mode" to "single"),
            events[1].params
        )
        assertEquals(3, awaitData<PositionsViewModel.Data>(vm) { it.closePosition == null }.items.size)
    }

    @Test
    fun netPositionsSumPerInstrumentAndCloseAllEmptiesThem() {
        val vm = NetPositionsViewModel(repo, account, FailingNotifier, NoAnalytics)
        val net = awaitData<NetPositionsViewModel.Data>(vm) { it.positions.isNotEmpty() }
        assertEquals(listOf("EUR/USD", "XAU/USD"), net.positions.map { it.symbol })
        assertEquals(listOf(2, 1), net.positions.map { it.positions.size })

        vm.actionConsumer(NetPositionsViewModel.Input.Default)
        assertEquals(3, awaitData<NetPositionsViewModel.Data>(vm) { it.cancel != null }.cancel)
        vm.actionConsumer(NetPositionsViewModel.Input.CloseAllConfirmed)

        awaitData<NetPositionsViewModel.Data>(vm) { it.positions.isEmpty() && it.cancel == null }
    }

    private fun balance(accountId: Long) = runBlocking {
        withTimeout(10_000) {
            val account = server.apis.accountsApi().accounts().join(AccountsRequestTO("AUTO")).first().accounts.single { it.key.id == accountId }
            Decimal.toBigDecimal(account.metrics.single { it.key == "BALANCE" }.value).stripTrailingZeros().setScale(0)
        }
    }
}
