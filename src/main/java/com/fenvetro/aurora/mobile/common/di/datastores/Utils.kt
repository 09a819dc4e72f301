package com.fenvetro.aurora.mobile.common.di.datastores

import com.fenvetro.easyprefs.Value
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest

/** Exposes the latest [Value] emitted by the flow as a single [Value] */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> flatten(values: Flow<Value<T>>): Value<T> = object : Value<T> {
    // This waits for the first Value and edits that one.
    override suspend fun edit(transform: suspend (T) -> T) {
        values.first().edit(transform)
    }

    // Reads always follow the newest Value and drop the previous one.
    override fun get(): Flow<T> = values.flatMapLatest { it.get() }
}
