/*
 * A single-method fun interface, so a lambda can stand in for it.
 */
package com.fenvetro.aurora.mobile.common.domain.quotes

import app.ui.Quote
import kotlinx.coroutines.flow.Flow

/** The live quote of a symbol. */
fun interface QuotesUseCase {
    fun getQuote(symbol: String): Flow<Quote>
}
