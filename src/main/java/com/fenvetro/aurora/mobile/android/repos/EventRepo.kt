/*
 * Keeps one long in the store, read and written through a preferences Value with an identity
 * converter. Unlike userValue, it filters out null stores rather than replacing them with memory.
 * It reads 0L before any time is stored.
 */
package com.fenvetro.aurora.mobile.android.repos

import kotlinx.coroutines.flow.filterNotNull
import androidx.datastore.preferences.core.longPreferencesKey
import com.fenvetro.aurora.mobile.common.di.datastores.flatten
import com.fenvetro.easyprefs.Converter
import com.fenvetro.easyprefs.Value
import com.fenvetro.easyprefs.preferencesValue
import kotlinx.coroutines.flow.map
import app.ui.DataStoreHolder

/**
 * Keeps the time of the last event the app has seen, so the events feed resumes after it.
 */
class EventRepo(private val dataStoreHolder: DataStoreHolder) {

    val lastEventTime: Value<Long> = flatten(
        dataStoreHolder.get().filterNotNull().map { dataStore ->
            preferencesValue(dataStore, longPreferencesKey("last_event_time"), Converter.identity(), 0L)
        }
    )
}
