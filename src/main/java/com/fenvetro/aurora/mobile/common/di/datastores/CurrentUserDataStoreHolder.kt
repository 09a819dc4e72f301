/*
 * Serves the preferences store of the current user by following a flow of user ids. Each id's
 * store is built once with that id's migrations and then cached. The latest store is also
 * republished through currentStore.
 */
package com.fenvetro.aurora.mobile.common.di.datastores

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import app.ui.DataStoreHolder
import app.ui.DataStoreProvider
import app.ui.StringListLookup
import shared.sha256

class CurrentUserDataStoreHolder(
    private val provider: DataStoreProvider,
    private val currentUserIdentifier: () -> Flow<String?>,
    private val migrationsProvider: StringListLookup<DataMigration<Preferences>>,
) : DataStoreHolder {
    /**
     * This cache keeps one store per user id. A store is added only when its id is absent, so a
     * repeat id gets the same instance back.
     */
    private val stores: MutableStateFlow<Map<String?, DataStore<Preferences>?>> =
        MutableStateFlow(mapOf<String?, DataStore<Preferences>?>(null to null))
    /**
     * This starts as null, so a null id that arrives before any user emits null.
     */
    private val currentStore: MutableStateFlow<DataStore<Preferences>?> = MutableStateFlow(null)

    // One store per user, its file named after a hash of the user id
    @OptIn(ExperimentalStdlibApi::class)
    private fun buildDataStore(it: String): DataStore<Preferences> {
        val hashed = "prefs_" + it.encodeToByteArray().sha256().toHexString()
        return provider.get(hashed, migrationsProvider.get(it))
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun get(): Flow<DataStore<Preferences>?> =
        currentUserIdentifier().flatMapLatest { id ->
            if (id == null) {
                // For a null id, the flow keeps serving the last user's store rather than clearing
                // it.
                currentStore
            } else {
                // updateAndGet adds the entry as one atomic update and returns the map that
                // includes it, so getValue cannot miss.
                val store = stores.updateAndGet {
                    if (it.containsKey(id)) it else it + (id to buildDataStore(id))
                }.getValue(id)
                // The chosen store is pushed into currentStore, so a later null id still sees it.
                currentStore.update { store }
                currentStore
            }
        }
}
