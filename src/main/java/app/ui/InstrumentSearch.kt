/*
 * resultsFlow wraps the same results stream in a ResultsFlow, so implementations supply only
 * results and search.
 */
package app.ui

import io.reactivex.Observable

/** The instrument search feed: search sends a query, results gives each answer. */
interface InstrumentSearch {
    val results: Observable<SearchResult>

    fun search(query: String)

    fun resultsFlow(): ResultsFlow = ResultsFlow(results)
}
