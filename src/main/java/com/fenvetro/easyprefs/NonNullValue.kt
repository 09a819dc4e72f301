/*
 * Wraps a nullable Value. Reads turn null into a default value, and edits store that default as
 * null.
 */
package com.fenvetro.easyprefs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NonNullValue<T>(val nullable: Value<T?>, defaultValue: () -> T) : Value<T> {
    /**
     * The provider runs at most once, on the first read or edit.
     */
    private val defaultValueLazy = lazy(defaultValue)

    override suspend fun edit(transform: suspend (T) -> T) {
        nullable.edit { value ->
            val result = transform.invoke(value ?: defaultValue)
            // A result equal to the default is stored as null
            when (result) {
                null -> null
                // Compared with equals, so with a default of 0, an edit that gives 0 clears the
                // stored value.
                defaultValue -> null
                else -> result
            }
        }
    }

    override fun get(): Flow<T> {
        return nullable.get().map { it ?: defaultValue }
    }

    private val defaultValue
        get() = defaultValueLazy.value
}
