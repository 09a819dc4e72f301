/*
 * Produces random-number quotes, once or as an endless flow, for QuoteSource; the Long argument is
 * both the delay in milliseconds and, at -1 or -2, a trigger for a thrown failure.
 */
package com.fenvetro.aurora.mobile.data.example

import shared.Quote
import app.ui.QuoteSource
import com.fenvetro.aurora.mobile.core.exceptions.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext
import kotlin.random.Random

internal class ExampleRepoImpl : QuoteSource {
    override suspend fun loadQuote(throwSpecialExceptionFlag: Long): Quote {
        checkResult(throwSpecialExceptionFlag)

        delay(throwSpecialExceptionFlag)
        return Quote("Singe data: ${Random.nextDouble()}")
    }

    override fun observeQuote(throwSpecialExceptionFlag: Long): Flow<Quote> = flow {
        // Runs until the collector is cancelled; each pass rechecks the flag, emits, then waits.
        while (coroutineContext.isActive) {

            checkResult(throwSpecialExceptionFlag)

            emit(Quote("Many data: ${Random.nextDouble()}"))
            delay(throwSpecialExceptionFlag)
        }
    }

    /**
     * -1 raises the project's IOException, -2 an IllegalStateException via error(); other values
     * pass.
     */
    fun checkResult(throwSpecialExceptionFlag: Long) {
        if (throwSpecialExceptionFlag == -1L) {
            throw IOException("Smth strange happened. Retry automatically.")
        }
        if (throwSpecialExceptionFlag == -2L) {
            error("Smth terrible happened. Cannot function properly. User must know about that.")
        }
    }

    companion object
}
