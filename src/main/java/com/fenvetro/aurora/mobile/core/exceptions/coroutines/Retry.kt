/*
 * Adds flow operators that resubscribe to the upstream after matching errors, spacing attempts by
 * a backoff and reporting each attempt to a listener.
 */
package com.fenvetro.aurora.mobile.core.exceptions.coroutines

import app.ui.Backoff
import app.ui.RetryListener
import com.fenvetro.aurora.mobile.core.exceptions.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retryWhen

/**
 * Retries the flow on errors of type [E], at most [retries] times: before each retry the listener
 * hears of it, then the backoff's delay for that attempt passes. Other errors go on downstream.
 */
inline fun <T, reified E : Throwable> Flow<T>.retryOn(
    retries: Long,
    backoff: Backoff,
    listener: RetryListener,
): Flow<T> = retryWhen { cause, attempt ->
    if (cause is E && attempt < retries) {
        // attempt starts at 0, so with retries set to 3, attempts 0, 1 and 2 retry and a fourth
        // matching error goes downstream.
        val delayMillis = backoff.delayFor(attempt)
        listener.onRetry(attempt, delayMillis, cause)
        delay(delayMillis)
        // Returning true makes retryWhen collect the upstream again from the start.
        true
    } else {
        false
    }
}

/** [retryOn] for I/O errors. */
fun <T> Flow<T>.retryOnIoError(retries: Long, backoff: Backoff, listener: RetryListener): Flow<T> =
    retryOn<T, IOException>(retries, backoff, listener)
