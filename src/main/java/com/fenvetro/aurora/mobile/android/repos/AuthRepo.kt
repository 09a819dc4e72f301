/*
 * Exposes the login values as preference-backed Values that follow the user store DataStoreHolder
 * holds. Each field goes through userValue. That maps every store the holder emits to a Value on
 * that store, or to an in-memory one when there is none, and flattens the flow into one Value.
 * Callers can therefore keep a single Value while the store beneath it changes.
 */
package com.fenvetro.aurora.mobile.android.repos

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.ui.DataStoreHolder
import com.fenvetro.aurora.mobile.common.di.datastores.flatten
import com.fenvetro.easyprefs.Value
import com.fenvetro.easyprefs.inMemoryValue
import com.fenvetro.easyprefs.longValue
import com.fenvetro.easyprefs.stringValue
import kotlinx.coroutines.flow.map

/**
 * What a login leaves on the device for the current user: the SSO token, the core session key (id and code) and the
 * time of the last login. Each lives in the current user's store; while there is no user, reads give null and writes
 * are dropped.
 */
class AuthRepo(private val dataStoreHolder: DataStoreHolder) {

    val token: Value<String?> = value { it.stringValue("core_sso_token") }

    val coreSessionId: Value<String?> = value { it.stringValue("core_session_id") }

    val coreSessionCode: Value<String?> = value { it.stringValue("core_session_code") }

    val loginTime: Value<Long?> = value { it.longValue("login_time") }

    private fun <T> value(create: (DataStore<Preferences>) -> Value<T?>): Value<T?> = dataStoreHolder.userValue(create)
}

/** A value in the current user's store; while there is no user it reads null and drops writes. */
internal fun <T> DataStoreHolder.userValue(create: (DataStore<Preferences>) -> Value<T?>): Value<T?> =
    flatten(get().map { store -> store?.let(create) ?: inMemoryValue() })
