/*
 * Assembles the objects the watchlist screen needs from a bundle of providers passed in as
 * InitialData. Most provider interfaces are met through Kotlin class delegation to InitialData's
 * properties. Derived objects such as sorting storage, data source, search model, quote source,
 * formatters, trading session and presenter are built on first access through lazy holders. Their
 * factories in the private companion receive this instance and read its other properties. One
 * first access can therefore start others: reading quoteSource also builds searchModel and
 * watchlistDataSource.
 */
package app.ui

import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.InstrumentSearch
import com.fenvetro.dxmarket.client.ui.autorized.base.instrument.search.InstrumentSearchViewModel
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.WatchlistActions
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.WatchlistActionsImpl
import com.fenvetro.dxmarket.client.util.AccountModelDataHolder

/**
 * Delegates are bound to InitialData's values once, at construction. ClientUserProvider is the one
 * listed interface implemented here directly, through clientUser().
 */
class WatchlistDependencies(
    private val initialData: InitialData
) : ClientModelProvider by initialData.hasClientModel,
    ConnectionProvider by initialData.hasConnection,
    ContextProvider by initialData.hasContext,
    WatchlistModelProvider by initialData.hasWatchlistModel,
    WatchlistModelActions by initialData.hasWatchlistModelActions,
    WatchlistModelObservables by initialData.hasWatchlistModelObservables,
    SelectedAccountProvider by initialData.hasSelectedAccountModel,
    ClientUserProvider {

    data class InitialData(
        val hasClientModel: ClientModelProvider,
        val hasSelectedAccountModel: SelectedAccountProvider,
        val hasWatchlistModel: WatchlistModelProvider,
        val hasWatchlistModelObservables: WatchlistModelObservables,
        val hasWatchlistModelActions: WatchlistModelActions,
        val currUser: CurrentUserInteractor,
        val hasContext: ContextProvider
    ) {
        /**
         * Computed once when InitialData is built. Because it is not a constructor parameter,
         * data-class equals and hashCode ignore it, and copy() builds a new one.
         */
        val hasConnection: ConnectionProvider = InstrumentSearchRepository(hasClientModel.playbackController).toFlow()
    }

    /**
     * Default lazy mode is synchronized, so each factory runs at most once per instance, even if
     * first accesses happen concurrently.
     */
    private val lazyClientUser = lazy { createClientUser(this) }
    private val lazyWatchlistDataSource = lazy { createWatchlistDataSource(this) }
    private val lazySearchModel = lazy { createSearchModel(this) }
    private val lazyQuoteSource = lazy { createQuoteSource(this) }
    /**
     * Built eagerly during construction, unlike the lazy members. The cast throws
     * ClassCastException if the context is not a DXMarketApplication.
     */
    private val applicationHolder = AccountModelDataHolder(initialData.hasContext.context as DXMarketApplication)

    private val lazyPriceFormatter = lazy { createPriceFormatter(this) }
    private val lazyNumberFormatter = lazy { createNumberFormatter(this) }

    /**
     * NONE mode skips locking, so concurrent first accesses could run this factory more than once.
     */
    private val lazyAccountModelDataHolder = lazy(LazyThreadSafetyMode.NONE) {
        createAccountModelDataHolder(this)
    }
    private val lazyTradingSession = lazy { createTradingSession(this) }
    private val lazyWatchlistPresenter = lazy { createWatchlistPresenter() }


    /**
     * If the storage was never read, this creates it first and then clears it.
     */
    fun clearClientUser() {
        clientUser().clear()
    }

    override fun clientUser(): ClientUserStorage = lazyClientUser.value

    val numberFormatter: StringProvider
        get() = lazyNumberFormatter.value
    val priceFormatter: StringProvider
        get() = lazyPriceFormatter.value
    val searchModel: InstrumentSearch
        get() = lazySearchModel.value
    val quoteSource: QuoteSource
        get() = lazyQuoteSource.value
    val watchlistDataSource: WatchlistDataSource
        get() = lazyWatchlistDataSource.value
    val watchlistPresenter: WatchlistActions
        get() = lazyWatchlistPresenter.value

    private companion object {
        /**
         * The userId is read only once, on the first clientUser() call; later changes to the
         * current user do not reach the cached storage.
         */
        fun createClientUser(dependencies: WatchlistDependencies): WatchlistSortingStorage =
            WatchlistSortingStorage(
                dependencies.context,
                dependencies.initialData.currUser.userId ?: ""
            )
        /**
         * provideValue() is forwarded to whichever delegated provider declares it.
         */
        fun createWatchlistDataSource(dependencies: WatchlistDependencies) =
            WatchlistDataSourceImpl(dependencies.provideValue())

        /**
         * connection() comes from the ConnectionProvider delegate, which is
         * InitialData.hasConnection.
         */
        fun createSearchModel(dependencies: WatchlistDependencies): InstrumentSearch =
            InstrumentSearchViewModel(dependencies.connection())

        /**
         * Reading searchModel and watchlistDataSource here starts their lazies if needed. The
         * quote source therefore shares the same instances that the public properties return.
         */
        private fun createQuoteSource(dependencies: WatchlistDependencies) = QuoteSourceImpl(
            dependencies.provideValue().data(),
            dependencies.searchModel,
            dependencies.watchlistDataSource
        )


        /**
         * Builds a second holder, separate from applicationHolder, with the same cast requirement
         * on the context.
         */
        fun createAccountModelDataHolder(dependencies: WatchlistDependencies) =
            AccountModelDataHolder(dependencies.context as DXMarketApplication)

        /**
         * The price and number formatters are built the same way from the context's resources but
         * are distinct instances.
         */
        fun createPriceFormatter(dependencies: WatchlistDependencies): StringProvider =
            ResourceStringProvider(dependencies.context.resources)

        fun createNumberFormatter(dependencies: WatchlistDependencies) = ResourceStringProvider(
            dependencies.context.resources
        )

        /**
         * Reading both formatter properties here builds them if they were not already built.
         */
        fun createTradingSession(dependencies: WatchlistDependencies): TradingSession = TradingSession(
            TradingSessionDataSource(
                TradingSessionMapper(),
                priceFormatter = dependencies.priceFormatter,
                numberFormatter = dependencies.numberFormatter
            )
        )
        /**
         * The only factory that takes no dependencies argument.
         */
        fun createWatchlistPresenter() = WatchlistActionsImpl()
    }
}
