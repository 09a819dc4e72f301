/*
 * account resolves the stored id against the repo's account list and is worked out again whenever
 * either changes. selectAccount only tags crash reports and writes the store; it does not touch
 * account itself.
 */
package com.fenvetro.aurora.mobile.android.interactors

import app.ui.CurrentAccountSource
import app.ui.CurrentAccountStore
import app.ui.ReportSink
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The account the user trades on: the one chosen last, or the first of the user's accounts while
 * none is chosen or the chosen one is gone.
 */
class CurrentAccountInteractor(
    private val reporter: ReportSink,
    currentAccountSource: CurrentAccountSource,
    accountsRepo: AccountsRepo,
    private val currentAccountStore: CurrentAccountStore,
) {

    val accountId: Flow<Int?> = currentAccountSource.currentAccountId()

    /**
     * With accounts 7 and 9, id 9 gives 9, id 3 or null gives 7, and an empty list gives
     * AccountData.EMPTY; the same account twice in a row is emitted once.
     */
    val account: Flow<AccountData> = combine(accountsRepo.observeAccounts(), accountId) { list, id ->
        list.accounts.firstOrNull { it.accountId == id } ?: list.accounts.firstOrNull() ?: AccountData.EMPTY
    }.distinctUntilChanged()

    fun accountData(): Flow<AccountData> = account

    suspend fun selectAccount(accountId: Int) {
        // Crash reports name the account the user was on.
        reporter.setKeyValue("account_id", accountId.toString())
        currentAccountStore.setCurrentAccountId(accountId)
    }
}
