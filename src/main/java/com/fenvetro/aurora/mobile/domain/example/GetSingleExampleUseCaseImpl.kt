/*
 * Loads one quote by its id from the quote source, running that call on the injected dispatcher
 * and returning the quote to the suspended caller.
 */
package com.fenvetro.aurora.mobile.domain.example

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import shared.Quote
import app.ui.QuoteSource
import shared.SingleExampleUseCase

public class GetSingleExampleUseCaseImpl(
    private val repo: QuoteSource,
    private val io: CoroutineDispatcher
) : SingleExampleUseCase {

    override suspend operator fun invoke(id: Long): Quote {
        return withContext(io) {
            repo.loadQuote(id)
        }
    }
}
