/*
 * Declares the account list as a Kotlin flow of account models.
 */
package app.ui

import com.fenvetro.aurora.mobile.model.accounts.Account
import kotlinx.coroutines.flow.Flow

/** The user's accounts from the accounts feed, again on every change (AccountsFlowProvider reads it). */
interface AccountsRepository {
    fun observeAccounts(): Flow<List<Account>>
}
