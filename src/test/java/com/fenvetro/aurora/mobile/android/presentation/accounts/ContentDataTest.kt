/*
 * Renders the account selector's cards and the cash-balances content in a bare Robolectric
 * ComponentActivity, then reads the Compose semantics tree to check texts, content-description
 * tags and one text colour. Each test sets its content under AppTheme and advances the paused main
 * looper by 100 ms so the first composition and layout run. It then reaches the compose root as
 * the first child of the first child of android.R.id.content. Nodes are read unmerged, so each
 * Text keeps its own node. Every test drains the looper for another second before returning.
 */
package com.fenvetro.aurora.mobile.android.presentation.accounts

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.TextLayoutResult
import app.ui.AppTheme
import app.ui.secondary
import com.fenvetro.aurora.mobile.android.presentation.base.vm.ScreenViewModel
import com.fenvetro.aurora.mobile.android.presentation.cash_balances.CashBalancesContent
import com.fenvetro.aurora.mobile.android.presentation.cash_balances.CashBalancesViewModel
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetric
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountMetricKey
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import java.math.BigDecimal
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountKey
import com.fenvetro.aurora.mobile.android.repos.account.model.CashType
import com.fenvetro.aurora.mobile.android.repos.account.model.CurrencyData
import com.fenvetro.aurora.mobile.android.repos.account.model.PlatformType
import com.fenvetro.aurora.mobile.android.repos.account.model.PositionType
import com.fenvetro.aurora.mobile.android.repos.account.model.StakeType
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account selector's cards: each account's header with its badges, display currency and details button (none is current here: the current account's mark pulses without end, which a paused Robolectric looper never idles through); an account's cash balances. */
@RunWith(RobolectricTestRunner::class)
class ContentDataTest {

    /**
     * Both currencies are built the same way and differ only in code and name; every account()
     * takes usd and eur in its two currency slots.
     */
    private val usd = CurrencyData("USD", "US Dollar", 2, "#.00")
    private val eur = CurrencyData("EUR", "Euro", 2, "#.00")

    /**
     * Varies only the id, code, cash type, platform and position type that the tests assert on;
     * the other fields are fixed (0L, usd then eur, StakeType.DEFAULT and two empty lists), so an
     * account starts with no metrics.
     */
    private fun account(id: Int, code: String, cash: CashType, platform: PlatformType, position: PositionType) =
        AccountData(AccountKey(id, code), 0L, cash, usd, eur, platform, StakeType.DEFAULT, position, emptyList(), emptyList())

    @Test
    fun eachAccountShowsItsBadges() {
        val margin = account(1, "D-1", CashType.MARGIN, PlatformType.DEMO, PositionType.NET_BASED)
        val cash = account(2, "L-2", CashType.CASH, PlatformType.LIVE, PositionType.POSITION_BASED)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The -1 leaves every card not current, which the zero count of selected_account_mark
        // below checks; the list order (margin, then cash) is the order the texts come back in.
        activity.setContent { AppTheme { ContentData(AccountsViewModel.Data(listOf(margin, cash), eur, listOf(usd, eur), -1, false), {}) } }
        // Advances the paused main looper's clock by 100 ms, so composition, measure and layout
        // have run before the semantics tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        val nodes = root.semanticsOwner.getAllSemanticsNodes(false)
        // A node matches when its content description contains the tag, not only when it equals
        // it, and the Text entries of the matching nodes are flattened in tree order. With the two
        // cards here, "account_type_badge" gives ["DEMO", "LIVE"].
        fun texts(description: String) = nodes.filter { node -> node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(description) }
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertEquals(listOf("DEMO", "LIVE"), texts("account_type_badge"))
        assertEquals(listOf("Margin", "Cash"), texts("account_cash_margin_badge"))
        // Only the margin account is NET_BASED, so the position-based cash account contributes no
        // text under this tag.
        assertEquals(listOf("Net"), texts("account_net_based_badge"))
        assertEquals(listOf("EUR", "EUR"), texts("account_currency"))
        assertEquals(listOf("D-1", "L-2"), texts("account_code"))
        assertEquals(0, nodes.count { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("selected_account_mark") })
        // The details buttons take the text colour of the app's buttons on a surface, not the light theme's white primary.
        assertEquals(listOf(secondary, secondary), nodes.filter { it.text() == "Account details" }.map { it.textColor() })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun eachCardTitlesAndFormatsItsMainMetricAsTheHomeCardDoes() {
        // The margin account carries only an EQUITY metric and the cash account only a BALANCE
        // metric, so each card has exactly one main metric to title.
        val margin = account(1, "D-1", CashType.MARGIN, PlatformType.DEMO, PositionType.POSITION_BASED)
            .copy(accountMetrics = listOf(AccountMetric(AccountMetricKey.EQUITY, DecimalNumber(BigDecimal("10059.9")), false)))
        val cash = account(2, "L-2", CashType.CASH, PlatformType.LIVE, PositionType.POSITION_BASED)
            .copy(accountMetrics = listOf(AccountMetric(AccountMetricKey.BALANCE, DecimalNumber(BigDecimal("2500")), false)))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme { ContentData(AccountsViewModel.Data(listOf(margin, cash), eur, listOf(usd, eur), -1, false), {}) } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        val texts = root.semanticsOwner.getAllSemanticsNodes(false).mapNotNull { it.text() }
        // The leading space in " EUR" keeps the bare "EUR" currency badges out, leaving the metric
        // lines. The title comes from the key (EQUITY gives "Equity", BALANCE gives "Cash
        // balance") and the amount is grouped and padded to two decimals: 10059.9 becomes
        // "10,059.90" and 2500 becomes "2,500.00".
        assertEquals(listOf("Equity 10,059.90 EUR", "Cash balance 2,500.00 EUR"), texts.filter { it.endsWith(" EUR") })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun cashBalancesLabelAndFormatTheMetricsAsTheHomeCardDoes() {
        val metrics = listOf(AccountMetric(AccountMetricKey.BALANCE, DecimalNumber(BigDecimal("10000")), false),
            AccountMetric(AccountMetricKey.OPEN_PL, DecimalNumber(BigDecimal("59.9")), true))
        // Both currency slots are usd here, so every amount on this screen ends in USD.
        val cash = AccountData(AccountKey(2, "D-2"), 0L, CashType.CASH, usd, usd, PlatformType.DEMO, StakeType.DEFAULT, PositionType.POSITION_BASED, metrics, emptyList())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme { CashBalancesContent(ScreenViewModel.State.Data(CashBalancesViewModel.Data(cash)), {}) } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        val texts = root.semanticsOwner.getAllSemanticsNodes(false).mapNotNull { it.text() }
        // dropWhile skips every text before the first "Cash balance", and the rest must be label
        // and value pairs in order: 10000 becomes "10,000.00 USD" and 59.9 becomes "59.90 USD".
        assertEquals(listOf("Cash balance", "10,000.00 USD", "Open P/L", "59.90 USD"), texts.dropWhile { it != "Cash balance" })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Joins a node's Text entries with the default ", " separator; a node without Text gives null,
     * which is what mapNotNull drops above.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    /**
     * Runs the node's GetTextLayoutResult action, which appends layout results to the list, and
     * demands exactly one with single(). Indexing config throws on a node that lacks the action,
     * so this only suits text nodes.
     */
    private fun SemanticsNode.textColor() = mutableListOf<TextLayoutResult>()
        .also { config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single().layoutInput.style.color
}
