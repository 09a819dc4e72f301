package com.fenvetro.easyprefs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NonNullValue(val nullable: Value, defaultValue: () -> Any?) : Value {
    /**
     * The provider runs at most once, on the first read or edit.
     */
    private val defaultValueLazy = lazy(defaultValue)

    /**
     * The transform never sees null: a stored null is passed as the default.
     */
    override suspend fun update(transform: suspend (Any?) -> Any?) {
        nullable.update { value ->
            val result = transform.invoke(value ?: defaultValue)
            // A result equal to the default is stored as null
            when (result) {
                null -> null
                defaultValue -> null
                else -> result
            }
        }
    }

    override fun get(): Flow<Any?> {
        // A stored null is read back as the default.
        return nullable.get().map { it ?: defaultValue }
    }

    private val defaultValue
        get() = defaultValueLazy.value
}
