/*
 * Builds the orders summary store from an open-orders use case and a current-account flow, both
 * driven by test fields. The tests check that the store's state counts the current account's
 * orders, recounts after an account switch, and recovers from a failed feed. Store work runs on
 * the Robolectric main looper, so every step is followed by idle() or idleFor.
 */
package com.fenvetro.aurora.mobile.common.feature.orderssummary

import android.os.Looper
import app.ui.AccountsCache
import app.ui.Currency
import app.ui.GetOpenOrdersUseCase
import com.arkivanov.mvikotlin.core.rx.observer
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.fenvetro.aurora.mobile.core.arch.states.ScreenState
import com.fenvetro.aurora.mobile.model.accounts.Account
import com.fenvetro.aurora.mobile.model.order.Order
import java.io.IOException
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.fenvetro.aurora.mobile.android.presentation.NoAnalytics

@RunWith(RobolectricTestRunner::class)
class OrdersSummaryStoreTest {

    private val accountA = account(1L)
    private val accountB = account(2L)
    private val currentAccount = MutableStateFlow(accountA)
    private val ordersByAccount = mapOf(1L to listOf(order("a1"), order("a2")), 2L to listOf(order("b1")))
    private var failuresLeft = 0

    private val getOpenOrders = object : GetOpenOrdersUseCase {
        // Each collection first consumes one failure from failuresLeft, throwing while the old
        // value was positive. It then emits the orders of whichever account is current at that
        // moment. The flow emits once, so a recount after a switch needs a fresh collection.
        override fun invoke(): Flow<List<Order>> = flow {
            if (failuresLeft-- > 0) throw IOException("offline")
            emit(ordersByAccount.getValue(currentAccount.value.id))
        }
    }

    private val getCurrentAccount = object : AccountsCache {
        override fun invoke(): Flow<Account> = currentAccount
    }

    private val store = OrdersSummaryStoreFactory(DefaultStoreFactory(), getOpenOrders, getCurrentAccount, NoAnalytics).create()

    @Test
    fun countsTheCurrentAccountsOrdersAndRecountsWhenTheAccountChanges() {
        store.init()
        idle()
        // Account 1 holds a1 and a2, so the count is 2. After the switch to account 2, which holds
        // only b1, it becomes 1.
        assertEquals(ScreenState.Data(OrdersSummaryContract.OrdersSummaryData(2)), store.state)

        currentAccount.value = accountB
        idle()
        assertEquals(ScreenState.Data(OrdersSummaryContract.OrdersSummaryData(1)), store.state)
    }

    @Test
    fun aFailedOrdersFeedIsReportedAndRetried() {
        failuresLeft = 1
        val labels = mutableListOf<Any>()
        store.labels(observer(onNext = { labels += it }))
        store.init()
        idle()
        // The failure leaves the state at Loading and sends one NetworkError label, for attempt 0.
        assertEquals(ScreenState.Loading, store.state)
        assertEquals(0L, (labels.single() as NetworkError).attemptNumber)

        // Two seconds of looper time lets the retry run. failuresLeft is now 0, so the retry
        // yields account 1's two orders.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(ScreenState.Data(OrdersSummaryContract.OrdersSummaryData(2)), store.state)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()


    private companion object {
        fun account(id: Long) = Account(
            id, "Account $id", Account.PlatformType.Demo, Account.CashType.Margin,
            Account.PositionType.PositionBased, Currency("USD", "US Dollar"),
        )

        // All orders are open, WORKING and ungrouped. Only the id differs.
        fun order(id: String) = Order(id, null, false, Order.Status.WORKING)
    }
}
