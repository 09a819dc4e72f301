/*
 * Keeps the edit rows in a BehaviorSubject that the screen watches through getItemsAdapter. load
 * copies the source's first list into rows, and each edit publishes a new list. applyChanges hands
 * the ticked symbols to onApply, and refresh drops a pending load and reads the source again.
 */
package app.ui

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * The instruments of a watchlist being edited: each row can be moved or unticked, and the edits are kept until
 * they are applied (only the ticked rows stay, in their new order). [symbols] gives the list to start from again.
 */
class WatchlistViewModel(
    private val source: Observable<List<String>>,
    private val handlers: InstrumentsListView.EventHandlers,
    private val onAddInstruments: () -> Unit,
    private val onApply: (List<String>) -> Unit,
) : InstrumentsListView {
    /** One row of the list being edited. */
    data class Item(val symbol: String, val isSelected: Boolean = true)

    /**
     * Starts empty so a new observer gets a list at once. It is declared before loaded because
     * load writes to it.
     */
    private val items = BehaviorSubject.createDefault(emptyList<Item>())
    /**
     * Kept so that refresh can dispose it; because of take(1), later source lists are ignored
     * until refresh runs.
     */
    private var loaded = load()

    /** The source's latest list, handed to the screen on the main thread. */
    private fun load() = source.take(1).observeOn(AndroidSchedulers.mainThread()).subscribe { list -> items.onNext(list.map { Item(it) }) }

    /** The ticked symbols, in the edited order. */
    fun symbols(): List<String> = items.value.orEmpty().filter { it.isSelected }.map { it.symbol }

    override fun getItemsAdapter(): Observable<List<Item>> = items.hide()

    override fun moveItem(oldPosition: Int, newPosition: Int) {
        val list = items.value.orEmpty().toMutableList()
        // Example: moving 0 to 2 in A, B, C removes A, leaving B, C, then inserts it at 2, giving
        // B, C, A.
        list.add(newPosition, list.removeAt(oldPosition))
        items.onNext(list)
        handlers.onInstrumentsItemsReorder.run()
    }

    override fun setItemSelected(position: Int, isSelected: Boolean) {
        val list = items.value.orEmpty().toMutableList()
        // An unticked row stays in the list, so it can be ticked back.
        list[position] = list[position].copy(isSelected = isSelected)
        items.onNext(list)
        val handler = if (isSelected) handlers.onInstrumentsItemsRemoveUndo else handlers.onInstrumentsItemsRemove
        handler.invoke(list[position].symbol)
    }

    /** Adds the instruments picked in the search at the list's end. */
    fun add(symbols: List<String>) = items.onNext(items.value.orEmpty() + symbols.map { Item(it) })

    /** Opens the instrument search to add more (the edits so far are kept first). */
    override fun discardChanges() {
        handlers.onAddInstrument.run()
        onAddInstruments()
    }

    override fun applyChanges() {
        val kept = symbols()
        // Republishes only when a row is unticked. With A ticked and B unticked, kept is A, which
        // differs from A, B, so the rows become just A.
        if (kept != items.value.orEmpty().map { it.symbol }) items.onNext(kept.map { Item(it) })
        onApply(kept)
    }

    /** Starts again from the source's latest list. */
    override fun refresh() {
        // Disposing first stops an earlier load that has not delivered yet from overwriting the
        // rows after the new one.
        loaded.dispose()
        loaded = load()
    }

    override fun close() = handlers.onCreateScreen.run()
}
