/*
 * One account's metrics follow a flow of display-currency symbols; the currencies each account
 * offers come as a map keyed by account id.
 */
package app.ui

import com.fenvetro.aurora.mobile.model.accounts.AccountMetric
import kotlinx.coroutines.flow.Flow

/** The accounts' metrics in a chosen display currency, and the currencies each account can show them in. */
interface AccountMetricsRepo {
    fun getAccountMetrics(accountId: Long, currencySymbol: Flow<String?>): Flow<List<AccountMetric>>

    fun getDisplayMetricsCurrencies(): Flow<Map<Long, List<Currency>>>
}
