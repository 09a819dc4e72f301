/*
 * Passes each symbol's quote flow from QuoteRepository through unchanged and moves upstream
 * collection to the injected io dispatcher; the buy/sell executor is one caller.
 */
package com.fenvetro.aurora.mobile.common.domain.quotes

import app.ui.Quote
import app.ui.QuoteRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/** Reads the quote from the repository on the io dispatcher. */
internal class QuotesUseCaseImpl(
    private val quoteRepository: QuoteRepository,
    private val io: CoroutineDispatcher,
) : QuotesUseCase {

    override fun getQuote(symbol: String): Flow<Quote> = quoteRepository.getQuote(symbol).flowOn(io)
}
