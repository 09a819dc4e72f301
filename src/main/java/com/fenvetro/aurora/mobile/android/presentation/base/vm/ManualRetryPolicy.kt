/*
 * Pairs a shared flow of retry signals with retryWhen. Every failure is reported, and the flow
 * then restarts as many times as the user asks.
 */
package com.fenvetro.aurora.mobile.android.presentation.base.vm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.retryWhen

/**
 * Retries a failed flow when the user asks: the failure goes to onError, then the flow waits for
 * retry() and starts again.
 */
class ManualRetryPolicy private constructor() {
    /**
     * The flow keeps no replay, so a retry() while no failed flow waits is dropped rather than
     * kept for later.
     */
    private val retries = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun retry() {
        retries.tryEmit(Unit)
    }

    companion object {
        fun create(owner: StateViewModel<*>): ManualRetryPolicy = ManualRetryPolicy()

        fun <T> withRetry(flow: Flow<T>, policy: ManualRetryPolicy, onError: (Throwable) -> Unit): Flow<T> =
            flow.retryWhen { cause, _ ->
                onError(cause)
                policy.retries.first()
                true
            }
    }
}
