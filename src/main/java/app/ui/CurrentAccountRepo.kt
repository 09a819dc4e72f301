/*
 * Splits the chosen account id into a flow that readers collect and a suspending setter for
 * writers. The repo type joins both, so one object serves both sides.
 */
package app.ui

import kotlinx.coroutines.flow.Flow

/** The id of the account the user chose to trade on, null until one is chosen. */
interface CurrentAccountSource {
    fun currentAccountId(): Flow<Int?>
}

/** Keeps the id of the account the user chose. */
interface CurrentAccountStore {
    suspend fun setCurrentAccountId(accountId: Int)
}

/** The chosen account's id, kept in the user's preferences. */
interface CurrentAccountRepo : CurrentAccountSource, CurrentAccountStore
