/*
 * Builds the history and news view models from repos over a PortfolioServer and waits on their
 * state through awaitData. It then draws their Compose content in a new activity and reads the
 * drawn texts from the semantics tree. show() records every activity controller, so tearDown can
 * pause, stop and destroy each one before cancelling the scope and closing the server. The history
 * test first closes a position so that one trade exists. It then switches to a custom period and
 * draws the screen again to see the empty state.
 */
package com.fenvetro.aurora.mobile.android.navigation.graphs

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.ui.R
import com.fenvetro.aurora.mobile.android.interactors.history.HistoryInteractor
import com.fenvetro.aurora.mobile.android.presentation.FailingNotifier
import com.fenvetro.aurora.mobile.android.presentation.PortfolioServer
import com.fenvetro.aurora.mobile.android.presentation.awaitData
import com.fenvetro.aurora.mobile.android.presentation.history.HistoryContent
import com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel
import com.fenvetro.aurora.mobile.android.presentation.news.NewsListScaffold
import com.fenvetro.aurora.mobile.android.presentation.news.NewsListViewModel
import com.fenvetro.aurora.mobile.android.repos.news.NewsRepo
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import com.fenvetro.aurora.mobile.android.repos.history.HistoryRepo
import com.fenvetro.aurora.mobile.android.repos.position.PositionsRepo
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The news and history screens (a chosen range without trades shows the empty state) of the menu graph drawn from their view models over the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MenuScreensTest {

    /**
     * JUnit builds a new instance per test, so each test gets its own server and login session.
     */
    private val server = PortfolioServer()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Filled by show(); every controller in it is ended in tearDown.
     */
    private val shown = mutableListOf<org.robolectric.android.controller.ActivityController<ComponentActivity>>()

    @After
    fun tearDown() {
        // The screens end and their last frames run: one left open stalls the next Compose test's frames.
        shown.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        scope.cancel()
        server.close()
    }

    @Test
    fun theHistoryShowsTheTradeOfAClosedPosition() {
        val account = server.currentAccount()
        val positions = PositionsRepo(server.apis.positionsApi())
        // Closing P-1 before the history view model exists gives it a trade to load. single throws
        // unless exactly one position has that code, and first() takes only the flow's first list.
        runBlocking { positions.closePosition(positions.positions().first().single { it.code == "P-1" }) }
        val accounts = AccountsRepo(scope, server.userPreferences(), server.apis.accountsApi())
        // FailingNotifier turns any error the view model reports into a failed test.
        val history = HistoryViewModel(account, HistoryInteractor(HistoryRepo(server.apis.historyApi()), account), FailingNotifier, accounts)
        // Waiting for trades before drawing means the first frame already has them.
        awaitData<HistoryViewModel.Data>(history) { it.history.trades.isNotEmpty() }
        val screen = show {
            val state by history.asStateFlow().collectAsState()
            HistoryContent(state, onAction = history.actions())
        }

        // The check sees every text string on screen, so the instrument name is matched on its
        // own.
        screen.await { "EUR/USD" in it }

        // An earlier range, picked as the period selector's date pickers pick it, holds no trade: the empty state shows.
        val today = LocalDate.now()
        history.actions()(HistoryViewModel.Action.OpenCustomPeriod)
        // Each picker is taken from the data only once its goal shows which date is being asked
        // for; the start date is 30 days back.
        awaitData<HistoryViewModel.Data>(history) { it.datePickerData?.goal == HistoryViewModel.DatePickerGoal.START_DATE }.datePickerData!!.picker(today.minusDays(30))
        // The end date is yesterday, so the range covers the 30 days before today: for example,
        // the 1st to the 30th when today is the 31st.
        awaitData<HistoryViewModel.Data>(history) { it.datePickerData?.goal == HistoryViewModel.DatePickerGoal.END_DATE }.datePickerData!!.picker(today.minusDays(1))
        // The period becomes Custom and the picker closes only after both dates are taken.
        awaitData<HistoryViewModel.Data>(history) { it.period is HistoryViewModel.Period.Custom && it.datePickerData == null }
        // Drawn afresh from the view model's state, as the first drawing: an earlier Compose test in the JVM may have
        // left Compose's main-thread dispatcher stalled.
        val empty = show {
            val state by history.asStateFlow().collectAsState()
            HistoryContent(state, onAction = history.actions())
        }
        // Both halves matter: the empty title must show and no trade row may still be drawn.
        empty.await { empty.activity.getString(R.string.emptyTradesTitle) in it && "EUR/USD" !in it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun theNewsScreenListsTheServersNews() {
        val news = NewsListViewModel(NewsRepo(server.apis.newsApi(), server.userPreferences(), Dispatchers.IO))
        awaitData<NewsListViewModel.Data>(news) { it.list.isNotEmpty() }
        val screen = show {
            val state by news.asStateFlow().collectAsState()
            NewsListScaffold(state, onAction = news.onAction)
        }

        // Both headlines must be on screen together.
        screen.await { "Markets open higher" in it && "Central bank keeps rates" in it }
    }

    private class Screen(val activity: ComponentActivity) {
        /**
         * The content view's first child is the ComposeView that setContent added, and that view's
         * first child is Compose's root, reached through RootForTest.
         */
        private val root get() = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        /**
         * true asks for the merged tree. Each node's Text list can hold several strings, and all
         * of them are flattened into one list.
         */
        fun texts(): List<String> = root.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

        /**
         * The deadline is 20 s. Each miss advances the looper 20 ms and sleeps 10 ms, and the
         * failure message lists what the screen shows.
         */
        fun await(check: (List<String>) -> Boolean) {
            val end = System.currentTimeMillis() + 20_000
            while (!check(texts())) {
                check(System.currentTimeMillis() < end) { "not shown; the screen shows ${texts()}" }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(10)
            }
        }
    }

    private fun show(content: @Composable () -> Unit): Screen {
        // The controller is recorded before setup, so tearDown ends it even if drawing fails
        // afterwards.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).also { shown += it }.setup().get()
        activity.setContent(content = content)
        return Screen(activity)
    }
}
