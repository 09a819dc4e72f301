/*
 * Composes HomeContent in a Robolectric activity from four view models, each built on an MVIKotlin
 * store factory fed by object expressions. It then polls the semantics tree for expected texts.
 * The current account is a MutableStateFlow shared by the cache, the open orders and the
 * positions, so assigning it switches what every card shows. positions is another flow that the
 * tests edit in place. The numbers are chosen so that each account and metric yields a distinct
 * value.
 */
package app.ui

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.fenvetro.aurora.mobile.android.presentation.NoAnalytics
import com.fenvetro.aurora.mobile.common.feature.accounts.AccountsStoreFactory
import com.fenvetro.aurora.mobile.common.feature.orderssummary.OrdersSummaryStoreFactory
import com.fenvetro.aurora.mobile.common.feature.positionssummary.PositionsSummaryStoreFactory
import com.fenvetro.aurora.mobile.common.feature.shortcuts.ShortcutsStoreFactory
import com.fenvetro.aurora.mobile.model.AppUrl
import com.fenvetro.aurora.mobile.model.accounts.Account
import com.fenvetro.aurora.mobile.model.accounts.AccountMetric
import com.fenvetro.aurora.mobile.model.order.Order
import java.io.IOException
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home dashboard shows the current account's headline metric, the shortcut tiles, the open orders' count and
 * the open positions, and follows a switch of the current account.
 */
@RunWith(RobolectricTestRunner::class)
class HomeContentTest {

    /**
     * Two demo accounts share one currency; their ids 1 and 2 feed the metric values and order
     * counts below.
     */
    private val usd = Currency("USD", "US Dollar")
    private val margin = Account(1L, "Margin", Account.PlatformType.Demo, Account.CashType.Margin, Account.PositionType.PositionBased, usd)
    private val cash = Account(2L, "Cash", Account.PlatformType.Demo, Account.CashType.Cash, Account.PositionType.PositionBased, usd)
    /**
     * JUnit makes a new instance for each test, so this flow, positions and the failure counter
     * start fresh every time.
     */
    private val currentAccount = MutableStateFlow(margin)
    private val cache = object : AccountsCache {
        override fun invoke(): Flow<Account> = currentAccount
    }

    /**
     * Each metric's value is id × 1000 + its type's ordinal. The margin account's ordinals 1 and 4
     * give 1001 and 1004, shown as 1,001.00 and 1,004.00, and the cash account's ordinal 3 gives
     * 2003.
     */
    private val metrics = listOf(margin, cash).associate { account ->
        account.id to AccountMetric.Type.entries.map {
            AccountMetric(account.id, it, DecimalValue.Companion.fromNumber(account.id * 1000 + it.ordinal), usd,
                AccountMetric.DisplayType.Value, AccountMetric.ValueType.Absolute)
        }
    }
    private var accountFeedFailures = 0

    /**
     * Each call builds a new store, so a test that needs one instance across setContent and its
     * assertions keeps it in a variable.
     */
    private fun accountsViewModel() = AccountCardViewModel(AccountsStoreFactory(DefaultStoreFactory(), NoAnalytics,
        object : AccountsPreferences {
            override fun invoke() = flow {
                // The counter is compared before it is decremented. With 1, the first collection
                // throws IOException and leaves 0, and every later collection emits both accounts.
                if (accountFeedFailures-- > 0) throw IOException("offline")
                emit(listOf(margin, cash))
            }
        },
        object : GetAccountsMetricsUseCase { override fun invoke() = flowOf(metrics) },
        cache,
        object : AccountsMapper { override fun invoke() = flowOf(mapOf(1L to listOf(usd), 2L to listOf(usd))) },
        object : AccountsNavigator { override suspend fun setDisplayCurrency(accountId: Long, symbol: String) = Unit },
        object : AccountsAnalytics { override fun invoke(isAuthorized: Boolean) = flowOf(emptyList<PrimaryButton>()) },
    ).create(isDarkTheme = false))

    private fun homeViewModel(tiles: List<ShortcutItem>) = HomeViewModel(ShortcutsStoreFactory(DefaultStoreFactory(), object : GetShortcutItemsUseCase {
        override fun invoke(isAuthorized: Boolean) = flowOf(tiles)
    }, NoAnalytics).create(false))

    private fun ordersViewModel() = OrdersSummaryViewModel(OrdersSummaryStoreFactory(DefaultStoreFactory(), object : GetOpenOrdersUseCase {
        // The order count is id + 1, so the margin account shows 2 open orders and the cash
        // account 3; mapping currentAccount makes the count follow an account switch.
        override fun invoke(): Flow<List<Order>> = currentAccount.map { account ->
            List(account.id.toInt() + 1) { Order("o$it", null, false, Order.Status.WORKING) }
        }
    }, cache, NoAnalytics).create())

    /**
     * One position with quantity −1000, which the home card is expected to show as a sell of
     * 1,000.00 at 1.085.
     */
    private val positions = MutableStateFlow(listOf(PositionSummary("p1", InstrumentInfo("EUR/USD", "Euro vs US Dollar", 5),
        DecimalValue("-1000"), DecimalValue("1.085"), DecimalValue("12"), DecimalValue("1085"), null, null, "o1")))

    private fun positionsViewModel() = PositionsSummaryViewModel(PositionsSummaryStoreFactory(DefaultStoreFactory(), object : GetOpenPositionsUseCase {
        override fun invoke() = positions
    }, cache, NoAnalytics).create())

    /**
     * Polls up to tries times. Each pass gathers every text of the merged semantics tree and
     * returns true once all the texts are there; otherwise it idles the main looper for 20 ms. The
     * default 300 tries allow about six seconds of looper time. With tries = 1 it checks the
     * current frame only once, which the last test uses to assert that the error is gone.
     */
    private fun shows(activity: ComponentActivity, vararg texts: String, tries: Int = 300): Boolean {
        val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        repeat(tries) {
            val shown = root.semanticsOwner.getAllSemanticsNodes(true)
                .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            if (texts.all { it in shown }) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        return false
    }

    // Frames left queued would stall Compose's main-thread dispatcher in the next test: run them out.
    @After
    fun runFramesOut() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun showsTheCardTheShortcutsAndTheOrdersOfTheCurrentAccount() {
        // The two tile labels must appear as texts; each tile's link is an in-app URL built from
        // its lowercased label.
        val tiles = listOf("Deposit", "News").map { ShortcutItem(it, it.lowercase(), AppUrl("app://content/${it.lowercase()}", AppUrl.Type.IN_APP)) }
        // setup moves the activity through create, start and resume before any content is set.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme { HomeContent(homeViewModel(tiles), accountsViewModel(), ordersViewModel(), positionsViewModel()) } }
        // The margin account headlines its equity and shows its used margin in the row below the card; its two open
        // orders are counted and its sold position is listed.
        assertTrue(shows(activity, "1,001.00", "1,004.00", "Deposit", "News", activity.getString(R.string.homeOpenOrders, 2),
            "Euro vs US Dollar", activity.getString(R.string.sell), "1,000.00 • @ 1.085"))
        // The cash account headlines its buying power, with its three orders.
        currentAccount.value = cash
        // 2,003.00 is the cash account's id 2 × 1000 + 3, and the count 3 is its id + 1, so both
        // show the switch reached the account card and the orders card.
        assertTrue(shows(activity, "2,003.00", activity.getString(R.string.homeOpenOrders, 3)))
    }

    @Test
    fun aPositionsChangedStopLossReplacesTheOldOne() {
        // The stop loss is set before composing, so the first frame already has it; both updates
        // keep the order id s1 and change only the price.
        positions.value = positions.value.map { it.copy(stopLoss = ProtectionOrder("s1", DecimalValue("1.09"))) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme { HomeContent(homeViewModel(emptyList()), accountsViewModel(), ordersViewModel(), positionsViewModel()) } }
        assertTrue(shows(activity, "Min 1.09"))
        positions.value = positions.value.map { it.copy(stopLoss = ProtectionOrder("s1", DecimalValue("1.1"))) }
        // The new price 1.1 is expected as 1.10, and the check passes only once the screen takes
        // the flow's newer value.
        assertTrue(shows(activity, "Min 1.10"))
    }

    @Test
    fun aFailedAccountsFeedShowsTheErrorUntilTheRetryLoadsTheCard() {
        // One failure makes the first accounts collection throw, so the card first shows the
        // network error.
        accountFeedFailures = 1
        val accounts = accountsViewModel()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppTheme { HomeContent(homeViewModel(emptyList()), accounts, ordersViewModel(), positionsViewModel()) } }
        assertTrue(shows(activity, activity.getString(R.string.accountCardNetworkError)))
        // The test makes no click, so the card must reach the margin account's 1,001.00 by
        // retrying on its own.
        assertTrue(shows(activity, "1,001.00"))
        // A single try checks right away that the error text has left the screen.
        assertFalse(shows(activity, activity.getString(R.string.accountCardNetworkError), tries = 1))
    }
}
