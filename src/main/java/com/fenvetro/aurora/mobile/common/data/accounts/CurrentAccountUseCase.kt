/*
 * Picks the account to trade on from the account list and the saved account id.
 */
package com.fenvetro.aurora.mobile.common.data.accounts

import app.ui.AccountsCache
import app.ui.AccountsPreferences
import app.ui.CurrentAccountSource
import com.fenvetro.aurora.mobile.model.accounts.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * The account the user trades on: the one chosen last, or the first of the user's accounts while none is chosen or
 * the chosen one is gone. Nothing is emitted while the user has no accounts.
 */
internal class CurrentAccountUseCase(
    private val accounts: AccountsPreferences,
    private val currentAccount: CurrentAccountSource,
) : AccountsCache {
    /**
     * Empty lists are filtered out, so list.first() always has an account. Example: accounts 7 and
     * 9 with saved id 9 give 9; with saved id 5 or none they give 7. distinctUntilChanged drops
     * repeats, such as a list update that keeps the same account.
     */
    override fun invoke(): Flow<Account> =
        combine(accounts().filter { it.isNotEmpty() }, currentAccount.currentAccountId()) { list, id ->
            list.firstOrNull { it.id == id?.toLong() } ?: list.first()
        }.distinctUntilChanged()
}
