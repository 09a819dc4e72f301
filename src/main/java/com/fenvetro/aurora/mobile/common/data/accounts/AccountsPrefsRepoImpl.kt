/*
 * Stores each account's chosen display currency under its own preference key.
 */
package com.fenvetro.aurora.mobile.common.data.accounts

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.ui.AccountsPrefsRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Keeps each account's display currency in the "accounts_preferences" DataStore. */
internal class AccountsPrefsRepoImpl(private val dataStore: DataStore<Preferences>) : AccountsPrefsRepo {

    /**
     * Emits null for an account without a choice, and emits again on every edit of the store,
     * since the whole Preferences map is read.
     */
    override fun getSettings(accountId: Long): Flow<String?> = dataStore.data.map { it[key(accountId)] }

    override suspend fun setDisplayCurrency(accountId: Long, symbol: String) {
        dataStore.edit { it[key(accountId)] = symbol }
    }

    /**
     * One key per account: account 42 uses display_currency_42, so a new prefix would not find the
     * saved choices.
     */
    private fun key(accountId: Long) = stringPreferencesKey("display_currency_$accountId")
}
