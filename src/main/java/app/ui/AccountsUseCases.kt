/*
 * Small callable contracts for the account screens, each invoked like a function and returning a
 * Kotlin flow. They cover the account list, the metrics and currencies keyed by account id, the
 * current account, the menu buttons, and the current account's orders and positions. Only
 * AccountsNavigator is a suspending write rather than a stream.
 */
package app.ui

import com.fenvetro.aurora.mobile.model.accounts.Account
import com.fenvetro.aurora.mobile.model.accounts.AccountMetric
import com.fenvetro.aurora.mobile.model.order.Order
import kotlinx.coroutines.flow.Flow

/** The user's accounts. */
interface AccountsPreferences {
    operator fun invoke(): Flow<List<Account>>
}

/** Each account's metrics, by account id. */
interface GetAccountsMetricsUseCase {
    operator fun invoke(): Flow<Map<Long, List<AccountMetric>>>
}

/** The account the user trades on now. */
interface AccountsCache {
    operator fun invoke(): Flow<Account>
}

/** The currencies each account's metrics can be shown in, by account id. */
interface AccountsMapper {
    operator fun invoke(): Flow<Map<Long, List<Currency>>>
}

/** Chooses the currency an account's metrics are shown in. */
interface AccountsNavigator {
    /**
     * AccountsPrefsRepo overrides this, so the store that reads each display currency also takes
     * its writes.
     */
    suspend fun setDisplayCurrency(accountId: Long, symbol: String)
}

/** The primary buttons of the server menu. */
interface AccountsAnalytics {
    operator fun invoke(isAuthorized: Boolean): Flow<List<PrimaryButton>>
}

/** The current account's working orders. */
interface GetOpenOrdersUseCase {
    operator fun invoke(): Flow<List<Order>>
}

/** The current account's open positions. */
interface GetOpenPositionsUseCase {
    operator fun invoke(): Flow<List<PositionSummary>>
}
