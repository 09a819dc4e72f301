/*
 * Renders PortfolioWidget in a Robolectric ComponentActivity, with view models built over
 * PortfolioServer's APIs. It reads the Compose semantics tree directly rather than through a
 * compose test rule. Helpers find the Compose root under a view and list that root's unmerged
 * nodes. They match nodes by content description, text or click action, and read a text's colour
 * from its layout result. Every wait steps the main looper 20 ms and sleeps 10 ms, at most 500
 * times, so server calls on other threads can finish between frames.
 */
package com.fenvetro.aurora.mobile.android.presentation.portfolio

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import app.ui.AppTheme
import app.ui.R
import app.ui.secondary
import com.fenvetro.aurora.mobile.android.presentation.FailingNotifier
import com.fenvetro.aurora.mobile.android.presentation.NoAnalytics
import com.fenvetro.aurora.mobile.android.presentation.NoReports
import com.fenvetro.aurora.mobile.android.presentation.PortfolioServer
import com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarViewModel
import com.fenvetro.aurora.mobile.android.presentation.awaitData
import com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersViewModel
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersViewModel
import com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsViewModel
import com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsViewModel
import com.fenvetro.aurora.mobile.android.repos.PortfolioRepo
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import com.fenvetro.aurora.mobile.android.repos.order.OrdersRepo
import com.fenvetro.aurora.mobile.android.repos.position.PositionsRepo
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Portfolio tab lists the stand-in server's positions and orders of the demo user's margin account; closing a position from the list closes it on the server. */
@RunWith(RobolectricTestRunner::class)
class PortfolioWidgetTest {

    private val server = PortfolioServer()
    /**
     * Only AccountsRepo uses this scope, and tearDown cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun tearDown() {
        scope.cancel()
        server.close()
    }

    @Test
    fun listsTheServersPositionsAndOrdersAndClosesAPositionFromTheList() {
        val portfolio = PortfolioViewModel(PortfolioRepo(server.userPreferences()), server.currentAccount(), NoAnalytics)
        portfolio.reporter = NoReports
        // Positions are selected before composition, so the widget opens on the positions page.
        portfolio.input(PortfolioViewModel.Input.OnItemSelected(PortfolioRepo.ListType.POSITIONS))
        awaitData<PortfolioViewModel.Data>(portfolio) { it.selected == PortfolioRepo.ListType.POSITIONS }
        val positionsRepo = PositionsRepo(server.apis.positionsApi())
        val ordersRepo = OrdersRepo(server.apis.ordersApi())
        val toolbar = AccountToolbarViewModel(server.currentAccount(), NoAnalytics, AccountsRepo(scope, server.userPreferences(), server.apis.accountsApi()))
        toolbar.reporter = NoReports
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme(isDarkTheme = false) {
            PortfolioWidget(
                accountToolbarViewModel = toolbar,
                viewModel = portfolio,
                ordersViewModel = OrdersViewModel(ordersRepo, server.currentAccount(), FailingNotifier, NoAnalytics),
                netOrdersViewModel = NetOrdersViewModel(ordersRepo, server.currentAccount(), FailingNotifier, NoAnalytics),
                positionsViewModel = PositionsViewModel(positionsRepo, server.currentAccount(), FailingNotifier, NoAnalytics),
                netPositionsViewModel = NetPositionsViewModel(positionsRepo, server.currentAccount(), FailingNotifier, NoAnalytics),
            )
        } }
        // The widget's Compose root is searched for among the children of the activity's content
        // view.
        val root = composeRoot(activity.findViewById(android.R.id.content))
        // awaitCount returns the last count it saw. A timeout therefore shows up as a mismatch in
        // this assertion.
        assertEquals(3, awaitCount(root, 3) { it.description("position_list_item") })
        // The top bar's mode input shows them per instrument, and back.
        portfolio.input(PortfolioViewModel.Input.Refresh)
        // In NET mode the three positions group into two instruments, EUR/USD with two positions
        // and XAU/USD with one.
        assertEquals(2, awaitCount(root, 2) { it.description("instrument_symbol") })
        portfolio.input(PortfolioViewModel.Input.Refresh)
        assertEquals(3, awaitCount(root, 3) { it.description("position_list_item") })

        // The rows' buttons take the text colour of the app's buttons on a surface, not the light theme's white primary.
        assertEquals(setOf(secondary), nodes(root).filter { it.text(activity.getString(R.string.closePositionTitle)) && it.clickable() }.map { it.textColor() }.toSet())
        // The row's close button asks first; the dialog's button sends the close.
        click(nodes(root).first { it.text(activity.getString(R.string.closePositionTitle)) && it.clickable() })
        // The confirmation dialog has its own window, so its nodes sit under a separate Compose
        // root in that window's decor view.
        val dialog = composeRoot(awaitDialog().window!!.decorView)
        click(nodes(dialog).first { it.text(activity.getString(R.string.notification_position_close_confirmation_button)) && it.clickable() })
        // The confirmed close removes one row from the server's list, leaving 2 of the 3.
        assertEquals(2, awaitCount(root, 2) { it.description("position_list_item") })

        // The chosen tab moves the pager to the orders page: the account's single order and its OCO pair.
        portfolio.input(PortfolioViewModel.Input.OnItemSelected(PortfolioRepo.ListType.ORDERS))
        assertEquals(2, awaitCount(root, 2) { it.description("order_list_item") })
        // The orders' cancel buttons must have the same secondary colour as the close buttons.
        assertEquals(setOf(secondary), nodes(root).filter { it.text(activity.getString(R.string.cancel)) && it.clickable() }.map { it.textColor() }.toSet())
        // Frames left queued would stall Compose's main-thread dispatcher in the next test: run them out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * This searches depth-first. A view that is a RootForTest is returned as it is; any other view
     * is cast to ViewGroup and its children are tried in order. runCatching turns the failed cast
     * of a leaf view into null. firstNotNullOf throws if no child yields a root.
     */
    private fun composeRoot(view: View): RootForTest = view as? RootForTest
        ?: (0 until (view as ViewGroup).childCount).firstNotNullOf { runCatching { composeRoot(view.getChildAt(it)) }.getOrNull() }

    /**
     * The argument true asks for the unmerged tree, so a button's text and its click action can be
     * found on separate nodes.
     */
    private fun nodes(root: RootForTest) = root.semanticsOwner.getAllSemanticsNodes(true)
    /**
     * A node matches when one of its content descriptions equals d exactly.
     */
    private fun SemanticsNode.description(d: String) = config.getOrNull(SemanticsProperties.ContentDescription)?.contains(d) == true
    /**
     * A node matches when one of its text entries equals t exactly. Substrings do not match.
     */
    private fun SemanticsNode.text(t: String) = config.getOrNull(SemanticsProperties.Text)?.any { it.text == t } == true
    /**
     * The GetTextLayoutResult action fills the list. single() requires exactly one layout, and the
     * colour comes from that layout's input style.
     */
    private fun SemanticsNode.textColor() = mutableListOf<TextLayoutResult>()
        .also { config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single().layoutInput.style.color
    private fun SemanticsNode.clickable() = config.getOrNull(SemanticsActions.OnClick) != null
    private fun click(node: SemanticsNode) {
        // The click action is invoked directly, without a touch event. One idle step then lets
        // recomposition start.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }

    /**
     * Waits up to 500 steps, about 15 seconds, and then returns the latest dialog even if it is
     * not showing.
     */
    private fun awaitDialog(): android.app.Dialog {
        var left = 500
        while (ShadowDialog.getLatestDialog()?.isShowing != true && left-- > 0) idle()
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Only an exact count ends the wait early, so too many matches keep it polling just as too few
     * do.
     */
    private fun awaitCount(root: RootForTest, count: Int, match: (SemanticsNode) -> Boolean): Int {
        var left = 500
        while (nodes(root).count(match) != count && left-- > 0) idle()
        return nodes(root).count(match)
    }
}
