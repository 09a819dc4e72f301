/*
 * Holds the per-account display-currency setting: reads come as a flow of symbols, and writing one
 * fulfils the navigator's setDisplayCurrency.
 */
package app.ui

import kotlinx.coroutines.flow.Flow

/** The display currency chosen for each account's metrics (getSettings); null while none is chosen. */
interface AccountsPrefsRepo : AccountsNavigator {
    fun getSettings(accountId: Long): Flow<String?>

    override suspend fun setDisplayCurrency(accountId: Long, symbol: String)
}
