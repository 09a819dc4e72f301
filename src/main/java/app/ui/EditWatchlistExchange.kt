/*
 * Ties the edit-watchlist screen together. WatchlistExchange builds the list's view model from the
 * service's watchlist, with analytics handlers and a save action, and titles the toolbar with the
 * watchlist's name.
 */
package app.ui

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData

/** The edit-watchlist screen's exchange: the list being edited and the toolbar's title. */
interface EditWatchlistExchange {
    val viewModel: InstrumentsListView

    val toolbarExchange: TitleToolbarExchange
}

/** A toolbar that shows a title. */
data class TitleToolbarExchange(val title: String)

/**
 * Edits [watchlist]'s instruments: they can be reordered or unticked, and the ticked ones are saved to the server
 * in their new order each time the screen applies its edits.
 */
class WatchlistExchange(
    store: WatchlistService,
    watchlist: WatchlistScreenData,
    showAddInstruments: () -> Unit,
) : EditWatchlistExchange {
    /**
     * The handlers are positional, and the removed and added ones cast their argument to String,
     * so any other argument throws. The last lambda saves through editInstruments with
     * onErrorComplete, so a failed save ends quietly and no error reaches the screen.
     */
    override val viewModel = WatchlistViewModel(
        store.getWatchlist(watchlist.name),
        InstrumentsListView.EventHandlers(
            { Analytics.getInstance().track(AddInstrumentsOpenedEvent) },
            { s: Any? -> Analytics.getInstance().track(InstrumentRemovedEvent(watchlist.name, s as String)) },
            { s: Any? -> Analytics.getInstance().track(InstrumentAddedEvent(watchlist.name, s as String)) },
            { Analytics.getInstance().track(WatchlistEditedEvent(watchlist.name)) },
            { Analytics.getInstance().track(WatchlistAddCloseEvent(watchlist.name)) },
            { Analytics.getInstance().track(WatchlistClosedEvent) },
        ),
        showAddInstruments,
    ) { store.editInstruments(watchlist.name, it).onErrorComplete().subscribe() }

    override val toolbarExchange = TitleToolbarExchange(watchlist.name)
}
