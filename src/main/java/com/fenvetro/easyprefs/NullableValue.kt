/*
 * Keeps an optional T under one DataStore key, converting it through Converter on reads and
 * writes. Both edit and get deserialize the raw stored value, and edit writes the result back
 * within a single DataStore edit.
 */
package com.fenvetro.easyprefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

class NullableValue<T>(
    private val prefs: DataStore<Preferences>,
    private val key: Preferences.Key<Any>,
    private val converter: Converter
) : Value<T?> {
    override suspend fun edit(transform: suspend (T?) -> T?) {
        prefs.edit { prefs ->
            val oldValue = prefs[key]?.let(converter::deserialize) as T?
            val newValue = transform(oldValue)?.let(converter::serialize)
            // A null result from the transform deletes the key, so the next read gives null again.
            if (newValue == null) {
                prefs.remove(key)
            } else {
                prefs[key] = newValue
            }
        }
    }

    /**
     * distinctUntilChanged compares the raw stored values, so edits to other keys do not run
     * deserialize again.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun get() =
        prefs.data.map { it[key] }.distinctUntilChanged().mapLatest { it?.let(converter::deserialize) as T? }
}
