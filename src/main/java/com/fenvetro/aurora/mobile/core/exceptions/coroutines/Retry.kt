package com.fenvetro.aurora.mobile.core.exceptions.coroutines

import app.ui.BackoffPolicy
import app.ui.RetryListener
import com.fenvetro.aurora.mobile.core.exceptions.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retryWhen

/** Retries the flow after an error of type [E], at most [retries] times, waiting as [backoff] says. */
inline fun <T, reified E : Throwable> Flow<T>.retryOn(
    retries: Long,
    backoff: BackoffPolicy,
    listener: RetryListener,
): Flow<T> = retryWhen { cause, attempt ->
    if (cause !is E || attempt >= retries) return@retryWhen false
    val delayMillis = backoff.nextDelay(attempt)
    listener.onRetry(attempt, delayMillis, cause)
    delay(delayMillis)
    true
}

fun <T> Flow<T>.retryOnIoError(retries: Long, backoff: BackoffPolicy, listener: RetryListener): Flow<T> =
    retryOn<T, IOException>(retries, backoff, listener)
