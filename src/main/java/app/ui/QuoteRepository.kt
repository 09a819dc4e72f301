/*
 * Gives a Flow of Quote values for one symbol, collected with coroutines.
 */
package app.ui

import kotlinx.coroutines.flow.Flow

/** The live quote of a symbol, as the server sends it. */
interface QuoteRepository {
    fun getQuote(symbol: String): Flow<Quote>
}
