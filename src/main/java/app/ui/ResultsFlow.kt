package app.ui

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

/** An instrument search's results as a coroutine flow. */
class ResultsFlow(results: Observable<SearchResult>) : Flow<SearchResult> by results.asFlow()
