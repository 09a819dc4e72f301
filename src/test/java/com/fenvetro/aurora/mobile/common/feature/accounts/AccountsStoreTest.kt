/*
 * Builds the accounts card store with AccountsStoreFactory, passing one object per dependency, all
 * driven by test fields. These are a MutableStateFlow for the current account, a fixed metrics
 * map, and a preferences flow that throws while accountFeedFailures is positive. Store work runs
 * on the Robolectric main looper, so every step is followed by idle() or idleFor before state is
 * read. JUnit makes a fresh instance per test, so each test starts with a fresh store and counter.
 */
package com.fenvetro.aurora.mobile.common.feature.accounts

import android.os.Looper
import app.ui.AccountsAnalytics
import app.ui.AccountsCache
import app.ui.AccountsMapper
import app.ui.AccountsNavigator
import app.ui.AccountsPreferences
import app.ui.Currency
import app.ui.DecimalValue
import app.ui.PrimaryButton
import app.ui.GetAccountsMetricsUseCase
import com.arkivanov.mvikotlin.core.rx.observer
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.fenvetro.aurora.mobile.model.accounts.Account
import com.fenvetro.aurora.mobile.model.accounts.AccountMetric
import java.io.IOException
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.fenvetro.aurora.mobile.android.presentation.NoAnalytics

@RunWith(RobolectricTestRunner::class)
class AccountsStoreTest {

    private val usd = Currency("USD", "US Dollar")
    private val margin = Account(1L, "Margin", Account.PlatformType.Demo, Account.CashType.Margin, Account.PositionType.PositionBased, usd)
    private val cash = Account(2L, "Cash", Account.PlatformType.Demo, Account.CashType.Cash, Account.PositionType.PositionBased, usd)
    /**
     * Each account gets one metric per AccountMetric.Type, in enum order, valued 1000 or 2000 plus
     * the ordinal. The position of a type in each list therefore equals its ordinal.
     */
    private val metrics = mapOf(
        1L to AccountMetric.Type.entries.map { metric(1L, it, 1000 + it.ordinal) },
        2L to AccountMetric.Type.entries.map { metric(2L, it, 2000 + it.ordinal) },
    )
    private val currentAccount = MutableStateFlow(margin)
    private var accountFeedFailures = 0

    private val store = AccountsStoreFactory(
        DefaultStoreFactory(),
        NoAnalytics,
        object : AccountsPreferences {
            override fun invoke(): Flow<List<Account>> = flow {
                // The post-decrement tests the old value. With the counter at 1, the first
                // collection throws and later ones emit. At 0 or below, the flow emits every time.
                if (accountFeedFailures-- > 0) throw IOException("offline")
                emit(listOf(margin, cash))
            }
        },
        object : GetAccountsMetricsUseCase {
            override fun invoke() = flowOf(metrics)
        },
        object : AccountsCache {
            override fun invoke(): Flow<Account> = currentAccount
        },
        object : AccountsMapper {
            override fun invoke() = flowOf(mapOf(1L to listOf(usd), 2L to listOf(usd)))
        },
        object : AccountsNavigator {
            override suspend fun setDisplayCurrency(accountId: Long, symbol: String) = Unit
        },
        object : AccountsAnalytics {
            override fun invoke(isAuthorized: Boolean) = flowOf(emptyList<PrimaryButton>())
        },
    ).create(isDarkTheme = false)

    @Test
    fun theCardShowsTheCurrentAccountsHeadlineMetricAndFollowsAnAccountSwitch() {
        store.init()
        idle()
        val shown = store.state.currentAccount!!
        assertEquals(1L, shown.accountId)
        assertEquals(AccountMetric.Type.Equity, shown.mainMetric.type)
        // The headline must be the exact metric from the map, found by the Equity ordinal. This
        // works only because each list follows enum order.
        assertEquals(metrics.getValue(1L)[AccountMetric.Type.Equity.ordinal], shown.mainMetric)

        currentAccount.value = cash
        idle()
        val switched = store.state.currentAccount!!
        assertEquals(2L, switched.accountId)
        // The cash account headlines BuyingPower and is shown with details open, unlike the margin
        // account's Equity.
        assertEquals(AccountMetric.Type.BuyingPower, switched.mainMetric.type)
        assertTrue(switched.isDetailsShown)
    }

    @Test
    fun aFailedAccountsFeedIsReportedAndRetried() {
        accountFeedFailures = 1
        val labels = mutableListOf<Any>()
        store.labels(observer(onNext = { labels += it }))
        store.init()
        idle()
        // After the failed feed, the store still has a current account, but with id 0. It also
        // sends exactly one Network label, for attempt 0.
        assertEquals(0L, store.state.currentAccount!!.accountId)
        assertEquals(0L, (labels.single() as LoadFailure.Network).attemptNumber)

        // Advancing the looper clock two seconds lets the retry run. The second collection emits,
        // so account 1 appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1L, store.state.currentAccount!!.accountId)
    }

    /**
     * Runs the tasks already due on the main looper without moving its clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun metric(accountId: Long, type: AccountMetric.Type, value: Int) = AccountMetric(
        accountId, type, DecimalValue.Companion.fromNumber(value), usd,
        AccountMetric.DisplayType.Value, AccountMetric.ValueType.Absolute,
    )
}
