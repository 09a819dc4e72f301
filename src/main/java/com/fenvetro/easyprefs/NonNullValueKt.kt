@file:JvmName("NonNullValueKt")

package com.fenvetro.easyprefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

fun Value.withDefaultValue(defaultValue: Any?): Value {
    // Every read of an unset value returns this same default instance.
    return withDefaultProvider { defaultValue }
}

fun Value.withDefaultProvider(provider: () -> Any?): Value {
    return NonNullValue(this, provider)
}

fun DataStore<Preferences>.preferencesValue(
    key: Preferences.Key<*>,
    converter: Converter,
    defaultValue: Any?
): Value {
    // A write equal to defaultValue reaches the store as null, so that key reads back as the
    // default.
    return dataStoreValue<Any>(this, key, converter).withDefaultValue(defaultValue)
}
