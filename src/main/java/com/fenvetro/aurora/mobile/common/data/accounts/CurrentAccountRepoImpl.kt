/*
 * Keeps the current account id as an int preference in the logged-in user's store.
 */
package com.fenvetro.aurora.mobile.common.data.accounts

import app.ui.CurrentAccountRepo
import app.ui.DataStoreHolder
import com.fenvetro.aurora.mobile.common.di.datastores.flatten
import com.fenvetro.easyprefs.Value
import com.fenvetro.easyprefs.intValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/** The current account's id in the logged-in user's preferences; it follows a change of user. */
internal class CurrentAccountRepoImpl(dataStoreHolder: DataStoreHolder) : CurrentAccountRepo {

    /**
     * filterNotNull skips the time without a user store; flatten follows each new store, so reads
     * and writes go to the current user's preferences.
     */
    private val accountId: Value<Int?> =
        flatten(dataStoreHolder.get().filterNotNull().map { it.intValue("current_account_id") })

    override fun currentAccountId(): Flow<Int?> = accountId.get()

    /**
     * Writes to the store in use at the time of the call.
     */
    override suspend fun setCurrentAccountId(accountId: Int) = this.accountId.set(accountId)
}
