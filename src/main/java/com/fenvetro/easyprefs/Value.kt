/*
 * Describes a stored value that is read as a flow and changed through edit, which set reuses.
 */
package com.fenvetro.easyprefs

import kotlinx.coroutines.flow.Flow

interface Value<T> {
    suspend fun edit(transform: suspend (T) -> T)

    suspend fun set(value: T) = edit { value }

    fun get(): Flow<T>
}
