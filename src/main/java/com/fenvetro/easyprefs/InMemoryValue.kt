package com.fenvetro.easyprefs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

fun inMemoryValue(): Value {
  return object : Value {
    /**
     * Starts as null, so it reads as unset until the first edit.
     */
    private val state = MutableStateFlow<Any?>(null)

    override suspend fun update(transform: suspend (Any?) -> Any?) {
      state.value = transform.invoke(state.value)
    }

    /**
     * The state flow emits the current value at once and skips repeats of an equal value.
     */
    override fun get(): Flow<Any?> {
      return state
    }
  }
}

fun inMemoryValueWithDefault(value: Any?): Value {
  return inMemoryValue().withDefaultValue(value)
}
