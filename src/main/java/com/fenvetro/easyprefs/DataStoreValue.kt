package com.fenvetro.easyprefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

@Suppress("UNCHECKED_CAST")
fun <T : Any> dataStoreValue(prefs: DataStore<Preferences>, key: Preferences.Key<*>, converter: Converter): Value =
    NullableValue(prefs, key as Preferences.Key<Any>, converter)
