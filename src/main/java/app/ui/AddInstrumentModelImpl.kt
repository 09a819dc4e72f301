/*
 * A tap adds the instrument's symbol to the scope and then publishes the item; a tick adds or
 * removes the symbol by its checked flag. applyChanges returns that same scope object, holding
 * whatever the callbacks left in it.
 */
package app.ui

import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.BaseSearchInstrumentExchange
import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.InstrumentSearch
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The add-instrument screen's model: the search's instruments marked when already in [watchlist], each tapped or
 * ticked one kept in [scope] (and a tapped one announced), handed to the watchlist when the screen applies them.
 */
class AddInstrumentModelImpl private constructor(
    watchlist: Observable<List<String>>,
    search: InstrumentSearch,
    private val scope: SearchScope,
    private val selected: PublishSubject<SearchInstrumentItemState>,
) : BaseSearchInstrumentExchange(
    watchlist,
    search,
    true,
    { item -> scope.add(item.instrumentSymbol); selected.onNext(item) },
    { item, checked -> if (checked) scope.add(item.instrumentSymbol) else scope.remove(item.instrumentSymbol) },
), AddInstrumentModel {
    // Creates a fresh PublishSubject per model, so subscribers see only the picks made after they
    // subscribe.
    constructor(watchlist: Observable<List<String>>, search: InstrumentSearch, scope: SearchScope) :
        this(watchlist, search, scope, PublishSubject.create())

    // hide() keeps callers from casting back to the subject and pushing items into it.
    override fun selectedInstrument(): Observable<SearchInstrumentItemState> = selected.hide()

    override fun applyChanges(): SearchScope = scope
}
