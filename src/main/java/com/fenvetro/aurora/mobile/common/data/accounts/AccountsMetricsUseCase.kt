/*
 * Collects the metrics of all the user's accounts into one map keyed by account id.
 */
package com.fenvetro.aurora.mobile.common.data.accounts

import app.ui.AccountsPreferences
import app.ui.SessionFactory
import app.ui.GetAccountsMetricsUseCase
import com.fenvetro.aurora.mobile.model.accounts.AccountMetric
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/** Each of the user's accounts' metrics by account id, each in the display currency chosen for it ([SessionFactory]). */
@OptIn(ExperimentalCoroutinesApi::class)
internal class AccountsMetricsUseCase(
    private val accounts: AccountsPreferences,
    private val accountMetrics: SessionFactory,
) : GetAccountsMetricsUseCase {
    /**
     * flatMapLatest drops the old per-account flows when the account list changes. combine over an
     * empty list would never emit, so an empty list gives an empty map at once; otherwise the map
     * appears once every account has emitted and updates on any account's change.
     */
    override fun invoke(): Flow<Map<Long, List<AccountMetric>>> = accounts().flatMapLatest { list ->
        if (list.isEmpty()) flowOf(emptyMap())
        else combine(list.map { account -> accountMetrics.create(account.id).map { account.id to it } }) { it.toMap() }
    }
}
