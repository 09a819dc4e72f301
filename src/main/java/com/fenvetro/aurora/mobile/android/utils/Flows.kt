/*
 * Flow helpers that combine boolean flows, negate them, test emitted values for null, and add a
 * seven-flow combine with positional arguments.
 */
package com.fenvetro.aurora.mobile.android.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

infix fun Flow<Boolean>.and(other: Flow<Boolean>): Flow<Boolean> {
    // Emits nothing until both flows have emitted, then the AND of their latest values on each
    // change.
    return combine(this, other) { a, b -> a && b }
}

inline fun combine(
    flow1: Flow<Any?>,
    flow2: Flow<Any?>,
    flow3: Flow<Any?>,
    flow4: Flow<Any?>,
    flow5: Flow<Any?>,
    flow6: Flow<Any?>,
    flow7: Flow<Any?>,
    crossinline transform: suspend (
        t1: Any?,
        t2: Any?,
        t3: Any?,
        t4: Any?,
        t5: Any?,
        t6: Any?,
        t7: Any?
    ) -> Any?
): Flow<Any?> {
    return combine(flow1, flow2, flow3, flow4, flow5, flow6, flow7) {
        // The vararg combine gives an array in argument order, so it[0] is flow1's latest value.
        transform(it[0], it[1], it[2], it[3], it[4], it[5], it[6])
    }
}

val Flow<*>.isNull
    get() = map { it == null }

val Flow<*>.isNotNull
    get() = map { it != null }

inline fun Flow<Boolean>.not(): Flow<Boolean> {
    return map { it.not() }
}
