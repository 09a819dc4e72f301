/*
 * Extension helpers that turn a preference name into a typed Value over a Preferences DataStore.
 * JvmName lets Java call them as static methods of DataStoreValues.
 */
@file:JvmName("DataStoreValues")

package com.fenvetro.easyprefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The key is cast to Key<Any> so that one NullableValue type serves every key. T is not checked
 * against the key's type, so callers must match them.
 */
@Suppress("UNCHECKED_CAST")
fun <T> dataStoreValue(prefs: DataStore<Preferences>, key: Preferences.Key<*>, converter: Converter): Value<T?> =
    NullableValue(prefs, key as Preferences.Key<Any>, converter)

fun DataStore<Preferences>.stringValue(name: String): Value<String?> =
    dataStoreValue(this, stringPreferencesKey(name), Converter.identity())

fun DataStore<Preferences>.intValue(name: String): Value<Int?> =
    dataStoreValue(this, intPreferencesKey(name), Converter.identity())

fun DataStore<Preferences>.longValue(name: String): Value<Long?> =
    dataStoreValue(this, longPreferencesKey(name), Converter.identity())

/**
 * Unlike the other helpers, this one goes through preferencesValue with a default, which is why
 * its Value is typed as a non-null Boolean.
 */
fun DataStore<Preferences>.booleanValue(name: String, defaultValue: Boolean): Value<Boolean> =
    preferencesValue(booleanPreferencesKey(name), Converter.identity(), defaultValue)
