/*
 * Creates preferences DataStores that run on the IO dispatcher inside the app scope, with their
 * files located through the path provider.
 */
package com.fenvetro.aurora.mobile.common.di.datastores

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.plus
import app.ui.DataStorePathProvider as DataStorePaths
import app.ui.DataStoreProvider

class DefaultDataStoreProvider(
    private val paths: DataStorePaths,
    private val io: CoroutineDispatcher,
    private val appScope: CoroutineScope,
) : DataStoreProvider {

    /**
     * The path is resolved lazily, when the store first needs its file. Every call creates a new
     * store, and DataStore allows only one active instance per file, so callers must not ask twice
     * for the same name.
     */
    override fun get(
        name: String,
        migrations: List<DataMigration<Preferences>>,
    ): DataStore<Preferences> = PreferenceDataStoreFactory.createWithPath(
        migrations = migrations,
        scope = appScope + io,
        produceFile = { paths.get(name) },
    )
}
