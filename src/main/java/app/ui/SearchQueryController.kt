/*
 * Keeps the latest query in a BehaviorSubject that starts at the empty text, so a subscriber to
 * query() gets the current text at once.
 */
package app.ui

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The search field's query: each changed text goes to the search, a clear searches the empty text,
 * and query() gives the current text back to the field.
 */
class SearchQueryController(private val search: (String) -> Unit) {
    private val query = BehaviorSubject.createDefault("")

    fun onQueryChanged(text: String) {
        // Text equal to the current query, including clear() on an already empty query, neither
        // emits nor searches.
        if (text == query.value) return
        query.onNext(text)
        search(text)
    }

    fun clear() = onQueryChanged("")

    fun query(): Observable<String> = query
}
