/*
 * Declares the add-instrument screen's model: a stream of picked instruments, and the scope of
 * edits that is returned on apply.
 */
package app.ui

import io.reactivex.Observable

/** The add-instrument screen's model: the search list, each instrument picked, and the edits to keep. */
interface AddInstrumentModel : StateHolder {
    fun selectedInstrument(): Observable<SearchInstrumentItemState>

    fun applyChanges(): SearchScope
}
