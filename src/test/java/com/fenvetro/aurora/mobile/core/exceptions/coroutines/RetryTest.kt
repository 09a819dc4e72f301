/*
 * Tests the flow operators retryOnIoError and retryOn, using Recorder to capture each retry's
 * attempt number and delay.
 */
package com.fenvetro.aurora.mobile.core.exceptions.coroutines

import app.ui.Backoff
import app.ui.RetryListener
import java.io.IOException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RetryTest {

    private class Recorder : RetryListener {
        val retries = mutableListOf<Pair<Long, Long>>()
        override suspend fun onRetry(attempt: Long, delay: Long, cause: Throwable) {
            retries += attempt to delay
        }
    }

    @Test
    fun ioErrorsAreRetriedWithGrowingDelaysUntilTheFlowSucceeds() = runBlocking {
        var calls = 0
        val listener = Recorder()
        val values = flow {
            // The flow is cold, so each retry collects it again. Calls 0, 1 and 2 throw, and the
            // fourth collection emits.
            if (calls++ < 3) throw IOException("offline")
            emit("data")
        }.retryOnIoError(Long.MAX_VALUE, Backoff.exponential(1L, 2.0, 3L), listener).toList()

        assertEquals(listOf("data"), values)
        assertEquals(listOf(0L to 1L, 1L to 2L, 2L to 3L), listener.retries)
    }

    @Test
    fun otherErrorsAndExhaustedRetriesGoDownstream() = runBlocking {
        val listener = Recorder()
        var failure: Throwable? = null
        // An IllegalStateException is not an IO error, so it reaches catch on the first throw and
        // nothing is recorded.
        flow<String> { throw IllegalStateException("bad data") }
            .retryOnIoError(5, Backoff.create(1L), listener)
            .catch { failure = it }
            .toList()
        assertTrue(failure is IllegalStateException)
        assertTrue(listener.retries.isEmpty())

        // The type argument picks which exception is retried: two retries (attempts 0 and 1) run,
        // then the third throw goes downstream.
        flow<String> { throw NoSuchElementException() }
            .retryOn<String, NoSuchElementException>(2, Backoff.create(1L), listener)
            .catch { failure = it }
            .toList()
        assertTrue(failure is NoSuchElementException)
        // The list still holds only these two retries, because the first flow recorded none.
        assertEquals(listOf(0L to 1L, 1L to 2L), listener.retries)
    }
}
