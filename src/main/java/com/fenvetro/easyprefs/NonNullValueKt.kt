/*
 * Builds non-null Values. It wraps a nullable Value with a default, or builds a value in a
 * Preferences DataStore from a key, a Converter and a default, so an unset key reads as that
 * default.
 */
@file:JvmName("NonNullValueKt")

package com.fenvetro.easyprefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

fun <T> Value<T?>.withDefaultValue(defaultValue: T): Value<T> {
    return withDefaultProvider { defaultValue }
}

/**
 * NonNullValue holds the provider and calls it lazily, at most once.
 */
fun <T> Value<T?>.withDefaultProvider(provider: () -> T): Value<T> {
    return NonNullValue(this, provider)
}

fun <T> DataStore<Preferences>.preferencesValue(
    key: Preferences.Key<*>,
    converter: Converter,
    defaultValue: T
): Value<T> {
    return dataStoreValue<T>(this, key, converter).withDefaultValue(defaultValue)
}

/**
 * An extension receiver becomes the first JVM parameter. Without this JvmName, this function and
 * the extension above would compile to the same static method signature.
 */
@JvmName("preferencesValueOf")
fun <T> preferencesValue(prefs: DataStore<Preferences>, key: Preferences.Key<*>, converter: Converter, defaultValue: T): Value<T> =
    prefs.preferencesValue(key, converter, defaultValue)

/** A flag kept under [name]; unset, it reads as [defaultValue]. */
fun booleanPreferencesValue(prefs: DataStore<Preferences>, name: String, defaultValue: Boolean): Value<Boolean> =
    prefs.preferencesValue(booleanPreferencesKey(name), Converter.identity(), defaultValue)
