/*
 * Checks that the positions summary store follows the current account: with a margin account it
 * shows the open positions, largest first, and with a cash account it shows none. The store comes
 * from MVIKotlin's DefaultStoreFactory and two anonymous objects: a use case that always emits the
 * same two positions, and an accounts cache backed by a MutableStateFlow that the test can change.
 * After each change the test drains Robolectric's main looper before it reads the state.
 */
package com.fenvetro.aurora.mobile.common.feature.positionssummary

import android.os.Looper
import app.ui.AccountsCache
import app.ui.Currency
import app.ui.DecimalValue
import app.ui.GetOpenPositionsUseCase
import app.ui.InstrumentInfo
import app.ui.PositionSummary
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.fenvetro.aurora.mobile.core.arch.states.ScreenState
import com.fenvetro.aurora.mobile.model.accounts.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.fenvetro.aurora.mobile.android.presentation.NoAnalytics

@RunWith(RobolectricTestRunner::class)
class PositionsSummaryStoreTest {

    private val usd = Currency("USD", "US Dollar")
    private val margin = Account(1L, "Margin", Account.PlatformType.Demo, Account.CashType.Margin, Account.PositionType.PositionBased, usd)
    private val cash = Account(2L, "Cash", Account.PlatformType.Demo, Account.CashType.Cash, Account.PositionType.PositionBased, usd)
    private val small = position("P-1", 5)
    private val large = position("P-2", 20)
    /**
     * Starts on the margin account. Assigning value later re-emits to the store, while the
     * positions use case keeps emitting the same list.
     */
    private val currentAccount = MutableStateFlow(margin)

    private val store = PositionsSummaryStoreFactory(
        DefaultStoreFactory(),
        object : GetOpenPositionsUseCase {
            // Emits small before large, so the reversed order asserted below comes from the store
            // and not from this source.
            override fun invoke(): Flow<List<PositionSummary>> = flowOf(listOf(small, large))
        },
        object : AccountsCache {
            override fun invoke(): Flow<Account> = currentAccount
        },
        NoAnalytics,
    ).create()

    @Test
    fun aMarginAccountShowsItsPositionsLargestFirstAndACashAccountNone() {
        store.init()
        idle()
        // Traced: large (20) comes before small (5), and the second field, 2, equals the list's
        // size.
        assertEquals(ScreenState.Data(PositionsSummaryContract.State(listOf(large, small), 2, true)), store.state)

        currentAccount.value = cash
        idle()
        assertEquals(ScreenState.Data(PositionsSummaryContract.State(emptyList<PositionSummary>(), 0, false)), store.state)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The two positions differ only in code, which is also passed as the last argument, and in the
     * sixth argument, the value that sets their order.
     */
    private fun position(code: String, value: Int) = PositionSummary(
        code, InstrumentInfo("EUR/USD", "Euro vs US Dollar", 5), DecimalValue.Companion.fromNumber(1),
        DecimalValue.Companion.fromNumber(1.1), DecimalValue.Companion.fromNumber(0), DecimalValue.Companion.fromNumber(value),
        null, null, code,
    )
}
