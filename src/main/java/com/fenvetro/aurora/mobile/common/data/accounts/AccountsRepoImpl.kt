/*
 * Maps the server's accounts feed to the app's Account list through the mapper registry.
 */
package com.fenvetro.aurora.mobile.common.data.accounts

import app.ui.AccountsApi
import app.ui.AccountsRepository
import app.ui.MapperRegistry
import app.ui.map
import com.fenvetro.aurora.mobile.model.accounts.Account
import com.fenvetro.aurora.mobile.pipes.coroutines.join
import com.fenvetro.mobile.dxplatform.api.account.AccountsRequestTO
import com.fenvetro.mobile.dxplatform.api.account.AccountsResponseTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The user's accounts, again on every change of the accounts feed. */
class AccountsRepoImpl(
    private val accountsApi: AccountsApi,
    private val mapper: MapperRegistry,
) : AccountsRepository {

    /**
     * The registry must hold a mapping from AccountsResponseTO to List<Account> for this map call
     * to convert.
     */
    override fun observeAccounts(): Flow<List<Account>> =
        accountsApi.accounts()
            .join(AccountsRequestTO().apply { currencyMode = "AUTO" })
            .map { mapper.map<AccountsResponseTO, List<Account>>(it) }
}
