/*
 * Exposes the selected account as an Rx stream of Optional values. Each account list from the
 * repository is searched for the entry whose key id equals the current account id. As a side
 * effect, the match's stake type and currency code are cached in fields.
 */
package com.fenvetro.dxmarket.client.application

import app.ui.DataSourceProvider as DtxViewModel
import io.reactivex.Observable
import java.util.Optional
import app.ui.toState
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData
import com.fenvetro.aurora.mobile.android.repos.account.model.StakeType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.runBlocking

class SelectedAccountModelImpl(
    private val accountsRepo: AccountsRepo,
    private val currentAccountInteractor: CurrentAccountInteractor
) : DtxViewModel<AccountData> {

    /**
     * These fields hold the last match, and reset to UNKNOWN and "" when no account matches.
     */
    private var stakeType: StakeType = StakeType.UNKNOWN
    private var accountCode: String = ""

    override fun provideSource(): Observable<Optional<AccountData>> {
        return accountsRepo.observeAccounts()
            .map { it.accounts }.asObservable()
            .map { accounts ->
                accounts.firstOrNull { it.key.id == getAccountId() }
                    .toState()
                    .also {
                        stakeType = if (it.isPresent()) it.get().stakeType else StakeType.UNKNOWN
                        accountCode = if (it.isPresent()) it.get().accountCurrency.currencyCode else ""
                    }
            }
    }

    /**
     * Blocks the calling thread until the interactor's accountId flow gives its first value, and
     * uses 0 when that value is null. It runs again for every emitted list.
     */
    fun getAccountId() = runBlocking { currentAccountInteractor.accountId.first() ?: 0 }

}
