/*
 * ToolbarExchangeImpl keeps the list-or-cards mode in a subject that starts at Default; showCards
 * and showList push new modes, and getState merges each mode with the account toolbar's latest
 * state. The selector and selectInstrument only forward to the account toolbar and to the edit
 * callback given at construction.
 */
package app.ui

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** The full watchlist's toolbar: the selected account, the rows' look (list or cards) and the edit button. */
interface ToolbarExchange {
    fun getState(): Observable<WatchlistToolbarHolder.ToolbarState>

    /** Default while the rows show as a list, Alternate while they show as cards. */
    fun observeState(): Observable<State>

    fun selector(): Selector

    fun showCards()

    fun showList()

    /** Opens the watchlist's editing. */
    fun selectInstrument(watchlist: WatchlistScreenData)

    fun interface Selector {
        fun open()
    }

    sealed class State {
        object Default : State()

        object Alternate : State()
    }
}

/** The selected account's toolbar, as the account toolbar presenter gives it. */
typealias SelectedAccountToolbarExchange = AccountToolbarModel

class ToolbarExchangeImpl(
    private val accountToolbar: SelectedAccountToolbarExchange,
    private val openEditWatchlist: (WatchlistScreenData) -> Unit,
) : ToolbarExchange {
    /**
     * A BehaviorSubject replays the current mode to each new subscriber, so combineLatest waits
     * only for the account toolbar's first state.
     */
    private val mode = BehaviorSubject.createDefault<ToolbarExchange.State>(ToolbarExchange.State.Default)

    /** The list's button switches to cards and the cards' button back to the list: one of them shows at a time. */
    override fun getState(): Observable<WatchlistToolbarHolder.ToolbarState> =
        Observable.combineLatest(accountToolbar.getState(), mode) { account, state ->
            WatchlistToolbarHolder.ToolbarState(
                account,
                state == ToolbarExchange.State.Alternate,
                state == ToolbarExchange.State.Default,
            )
        }

    /**
     * distinctUntilChanged drops repeats, so calling showCards twice emits Alternate once.
     */
    override fun observeState(): Observable<ToolbarExchange.State> = mode.distinctUntilChanged()

    override fun selector() = ToolbarExchange.Selector { accountToolbar.onShowCurrentAccountDetailsClick() }

    override fun showCards() = mode.onNext(ToolbarExchange.State.Alternate)

    override fun showList() = mode.onNext(ToolbarExchange.State.Default)

    override fun selectInstrument(watchlist: WatchlistScreenData) = openEditWatchlist(watchlist)
}
