/*
 * Builds Values kept only in a MutableStateFlow that starts at null. The default variant wraps one
 * so that null reads back as the given value.
 */
package com.fenvetro.easyprefs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

fun <T> inMemoryValue(): Value<T?> {
  return object : Value<T?> {
    private val state = MutableStateFlow<T?>(null)

    override suspend fun edit(transform: suspend (T?) -> T?) {
      state.value = transform.invoke(state.value)
    }

    override fun get(): Flow<T?> {
      return state
    }
  }
}

fun <T> inMemoryValueWithDefault(value: T): Value<T> {
  return inMemoryValue<T>().withDefaultValue(value)
}
