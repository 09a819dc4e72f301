/*
 * Navigation events travel as a stream; the implementation pushes AddInstrument when
 * openAddInstruments is called.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** A watchlist flow's navigation: the screen each of its events opens. */
interface EditWatchlistAction {
    val state: Observable<EditWatchlistActionType>

    fun openAddInstruments()

    sealed class EditWatchlistActionType {
        object EditWatchlist : EditWatchlistActionType()

        object AddInstrument : EditWatchlistActionType()
    }
}

class EditWatchlistActionImpl : EditWatchlistAction {
    /**
     * A PublishSubject keeps nothing, so a subscriber gets only the events sent after it
     * subscribes.
     */
    private val events = PublishSubject.create<EditWatchlistAction.EditWatchlistActionType>()

    /**
     * hide stops callers from casting the stream back to the subject and emitting into it.
     */
    override val state: Observable<EditWatchlistAction.EditWatchlistActionType> = events.hide()

    override fun openAddInstruments() = events.onNext(EditWatchlistAction.EditWatchlistActionType.AddInstrument)
}
