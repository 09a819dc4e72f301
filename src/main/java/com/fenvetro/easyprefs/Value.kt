package com.fenvetro.easyprefs

import kotlinx.coroutines.flow.Flow

interface Value {
    suspend fun update(transform: suspend (Any?) -> Any?)

    /**
     * Overwrites whatever is stored and ignores the current value.
     */
    suspend fun set(value: Any?) = update { value }

    /**
     * Emits null while the key is absent.
     */
    fun get(): Flow<Any?>
}
