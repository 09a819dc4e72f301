package com.fenvetro.easyprefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

@Suppress("UNCHECKED_CAST")
fun <T : Any> dataStoreValue(prefs: DataStore<Preferences>, key: Preferences.Key<*>, converter: Converter): Value =
    NullableValue(prefs, key as Preferences.Key<Any>, converter)

fun DataStore<Preferences>.stringValue(name: String): Value = dataStoreValue<String>(this, stringPreferencesKey(name), Converter.identity())

fun DataStore<Preferences>.intValue(name: String): Value = dataStoreValue<Int>(this, intPreferencesKey(name), Converter.identity())

fun DataStore<Preferences>.longValue(name: String): Value = dataStoreValue<Long>(this, longPreferencesKey(name), Converter.identity())
