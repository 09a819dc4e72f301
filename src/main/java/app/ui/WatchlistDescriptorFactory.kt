/*
 * Builds the watchlist screen's Rx streams from the server's watchlist feeds: a watchlist's
 * symbols from its content feed, and a watchlist found by name among all of the user's lists. A
 * transformer drops repeated updates. Nothing is cached, and each call builds its stream anew.
 */
package app.ui

import com.fenvetro.aurora.mobile.pipes.rx.request
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistTO
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistWithContentTO
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistsTO
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import shared.WatchlistModelUpdate

/**
 * The watchlists' content models (the watchlist sense of the name; app/ui/DescriptorFactory.java is a copy of a
 * library's class of the same name and stays out of the build).
 */
interface DescriptorFactory {
    /** The watchlist's symbols from the server, again on each change of it. */
    fun createClassDescriptor(watchlist: WatchlistDescriptionData): Observable<WatchlistModelUpdate>

    fun createTransformer(): ObservableTransformer<WatchlistModelUpdate, WatchlistModelUpdate>

    /** The symbols whose quotes a watchlist's rows show. */
    fun createIntersectionType(key: List<String>): Observable<List<String>>

    /** The user's watchlist of that name, again on each change of the user's watchlists. */
    fun createTypeByName(name: String): Observable<WatchlistDescriptionData>
}

/** [DescriptorFactory] on the server's watchlist content feed. */
class DescriptorFactoryImpl(private val api: Api) : DescriptorFactory {
    /**
     * Sends the id, name and editable flag but not the active flag. Each answer is cast to
     * WatchlistWithContentTO, so any other type fails the stream with ClassCastException, and is
     * paired with the given description rather than one read from the server.
     */
    override fun createClassDescriptor(watchlist: WatchlistDescriptionData): Observable<WatchlistModelUpdate> =
        api.watchlist().watchlist().request(WatchlistTO(watchlist.id, watchlist.name, watchlist.isEditable))
            .map { content ->
                val symbols = (content as WatchlistWithContentTO).getSymbols().toList()
                WatchlistModelUpdate(WatchlistModelUpdate.Content(watchlist, symbols))
            }

    /** An update that repeats the last one changes nothing on the screen. */
    override fun createTransformer() =
        ObservableTransformer<WatchlistModelUpdate, WatchlistModelUpdate> { it.distinctUntilChanged() }

    /**
     * Emits the given symbols once and completes, with no lookup.
     */
    override fun createIntersectionType(key: List<String>): Observable<List<String>> = Observable.just(key)

    /**
     * Private lists come before public ones, so for a name found in both the private list wins.
     * take(1) keeps one match per answer, and a missing name emits nothing; distinctUntilChanged
     * then drops a summary equal to the previous one.
     */
    override fun createTypeByName(name: String): Observable<WatchlistDescriptionData> =
        api.watchlist().watchlists().request("").flatMapIterable { all ->
            (all as WatchlistsTO).let { it.privateWatchlists + it.publicWatchlists }
                .filter { it.name == name }.take(1).map { WatchlistMappers.toSummary(it) }
        }.distinctUntilChanged()
}
