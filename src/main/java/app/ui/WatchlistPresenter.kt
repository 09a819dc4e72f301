/*
 * Runs one watchlist screen. The current watchlist sits in a BehaviorSubject seeded with the
 * initial data, and the view model's stream follows it by name. Events from the name editor go
 * through resolveAction. An added instrument is loaded through the repository, the subject takes
 * the new name and id, and the watchlist is saved with the view model's symbols. Results reach the
 * UI through the errors and messages streams. The event handlers only send analytics events, and
 * all subscriptions are collected in disposables.
 */
package app.ui

import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier
import com.fenvetro.aurora.mobile.android.presentation.utils.containers.StringContainer
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.rxkotlin.plusAssign
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.ActionResult
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.disposables.CompositeDisposable

class WatchlistPresenter(
    watchlistModel: WatchlistService,
    initialWatchlist: WatchlistScreenData,
    private val notifier: Notifier,
    private val openAddInstruments: () -> Unit,
    private val actions: WatchlistRepository
) : Presenter2<WatchlistViewModel, ExchangeHolder> {

    override fun getViewModel(): WatchlistViewModel = viewModel
    override fun getStore(): ExchangeHolder = eventAdapter

    private val disposables = CompositeDisposable()

    private val errorSubject = PublishSubject.create<StringContainer>()
    val errors: Observable<StringContainer> = errorSubject

    private val messageSubject = PublishSubject.create<StringContainer>()
    val messages: Observable<StringContainer> = messageSubject

    /**
     * A BehaviorSubject always holds a value from its default, which is what lets getWatchlist use
     * requireNotNull.
     */
    private val watchlistSubject = BehaviorSubject.createDefault(initialWatchlist)

    /**
     * The editor's callback runs refresh, which reads viewModel through saveWatchlist. So refresh
     * can only work once the viewModel field below has been initialized.
     */
    private val eventAdapter: ExchangeHolder = WatchlistNameEditor(
        initialWatchlist.name,
        NameValidator()
    ) {
        refresh()
    }
    /**
     * switchMap drops the earlier stream on each new watchlist value. For example, after the name
     * changes to "Tech", only getWatchlist("Tech") is followed.
     */
    private val viewModel: WatchlistViewModel = WatchlistViewModel(
        watchlistSubject
            .switchMap { watchlistModel.getWatchlist(it.name) },
        createActions(),
        { reloadWatchlist() },
        { onWatchlistUpdated(it) }
    )

    fun getNotifier(): Notifier = notifier

    /**
     * On success this always posts the empty-current-watchlist message. On failure it posts the
     * error's text.
     */
    fun refresh() {
        disposables += resolveAction(eventAdapter.currentEvent())
            .subscribe(
                { emitEmptyMessage() },
                { onErrorMessage(it) }
            )
    }

    /**
     * The add-instruments screen opens only after the current event resolves without error. A
     * failure sends the error text instead.
     */
    fun reloadAll() {
        disposables += resolveAction(eventAdapter.currentEvent())
            .andThen(Completable.fromAction { runOpenAddInstruments() })
            .subscribe(
                { noop() },
                { onCompletionError(it) }
            )
    }

    /**
     * There are six handlers, in positional order. The two that take an argument cast it to
     * String, so any other argument type throws ClassCastException.
     */
    fun createActions() = InstrumentsListView.EventHandlers(
        {
            trackAddInstrumentsOpened()
        },
        { s: Any? ->
            trackInstrumentRemoved(s as String)
        },
        { s: Any? ->
            trackInstrumentAdded(s as String)
        },
        {
            trackWatchlistEdited()
        },
        {
            trackWatchlistOpened()
        },
        {
            trackWatchlistClosed()
        }
    )

    private fun reloadWatchlist() {
        reloadAll()
    }

    private fun onWatchlistUpdated(list: List<*>) {
        refresh()
    }

    private fun runOpenAddInstruments() = openAddInstruments()

    private fun emitEmptyMessage() {
        messageSubject.onNext(StringContainer(R.string.watchlists_message_empty_current_watchlist))
    }

    /**
     * toString on a null message gives the text "null".
     */
    private fun onErrorMessage(e: Throwable) {
        errorSubject.onNext(StringContainer(e.message.toString()))
    }

    private fun onCompletionError(e: Throwable) {
        errorSubject.onNext(StringContainer(e.message.toString()))
    }

    private fun noop() {}

    /**
     * An Error event becomes a failed Completable that carries its message, so it reaches the
     * caller's error handler.
     */
    fun resolveAction(event: Event): Completable {
        return when (event) {
            is Event.InstrumentAdded -> loadInstrument(event.value)
                .flatMapCompletable { applyWatchlistResult(it) }
            is Event.Error -> Completable.error(RuntimeException(event.message))
        }
    }

    /**
     * The subject is updated before the save finishes. The view model therefore switches to the
     * new name even if the save later fails.
     */
    private fun applyWatchlistResult(it: WatchlistDescriptionData): Completable {
        watchlistSubject.onNext(getWatchlist().copy(name = it.name, id = it.id))

        return saveWatchlist(it)
    }

    fun saveWatchlist(result: WatchlistDescriptionData): Completable {
        val description = WatchlistDescriptionWithSymbols(
            result,
            viewModel.symbols()
        )

        return actions.save(description)
            .flatMapCompletable { it.mapStateToCompletable() }
    }

    /**
     * The request is built from a summary of the current watchlist. The analytics event is sent
     * only after the result maps to success.
     */
    fun loadInstrument(s: String): Single<WatchlistDescriptionData> {
        return actions.load(getWatchlist().summarize(), s)
            .flatMap { it.mapStateToResult() }
            .doOnSuccess { logWatchlistSaved(s, it) }
    }

    private fun logWatchlistSaved(s: String, result: WatchlistDescriptionData) {
        Analytics.getInstance().track(
            WatchlistSavedEvent(
                instrumentName = s
            )
        )
    }

    private fun ActionResult<WatchlistDescriptionData>.mapStateToResult(): SingleSource<WatchlistDescriptionData> {
        return DatasetStateMapping.toResult(this)
    }

    private fun ActionResult<WatchlistDescriptionData>.mapStateToCompletable(): CompletableSource {
        return DatasetStateMapping.toCompletable(this)
    }

    fun getWatchlist(): WatchlistScreenData = requireNotNull(watchlistSubject.value)

    private fun trackWatchlistOpened() {
        Analytics.getInstance().track(
            WatchlistAddCloseEvent(
                getWatchlist().name
            )
        )
    }

    private fun trackAddInstrumentsOpened() {
        Analytics.getInstance().track(AddInstrumentsOpenedEvent)
    }

    private fun trackInstrumentAdded(instrumentName: String) {
        Analytics.getInstance().track(
            InstrumentAddedEvent(
                watchlistName = getWatchlist().name,
                instrumentName = instrumentName
            )
        )
    }

    private fun trackInstrumentRemoved(instrumentName: String) {
        Analytics.getInstance().track(
            InstrumentRemovedEvent(
                watchlistName = getWatchlist().name,
                instrumentName = instrumentName
            )
        )
    }

    private fun trackWatchlistEdited() {
        Analytics.getInstance().track(
            WatchlistEditedEvent(
                name = getWatchlist().name
            )
        )
    }

    private fun trackWatchlistClosed() {
        Analytics.getInstance().track(
            WatchlistClosedEvent
        )
    }
}
