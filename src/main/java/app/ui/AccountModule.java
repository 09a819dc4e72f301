/*
 * Builds the account, watchlist, orders, position, search and chart objects from the scopes it is
 * given. The orders, position, search and chart repositories are each made new from a
 * QuoteStream's clock, and orders and positions also take an ApiFactory. The quote source and the
 * selected-account model are read straight from WatchlistDependencies and ClientComponent.
 * provideSelectedAccount turns a DataSourceProvider's stream of Optional values into a stream of
 * AccountData that skips empty ones. Every method passes its arguments to Intrinsics checks first,
 * so a null argument throws before anything is built.
 */
package app.ui;

import android.content.Context;

import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor;
import com.fenvetro.aurora.mobile.android.repos.account.model.AccountData;
import io.reactivex.Observable;
import java.util.Optional;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountModule {

    /**
     * Builds nothing. It returns the quote source already held by the given dependencies.
     */
    public final QuoteSource provideQuoteSource(WatchlistDependencies watchlistDependencies) {
        Intrinsics.checkNotNullParameter(watchlistDependencies, "watchlistFlowScope");
        return watchlistDependencies.getQuoteSource();
    }

    /**
     * Each call makes a new OrdersRepository from the stream's clock and returns its default
     * source. Two calls never reuse one repository.
     */
    public final ValueProvider2 provideOrdersSource(QuoteStream quoteStream, ApiFactory apiFactory) {
        Intrinsics.checkNotNullParameter(quoteStream, "factory");
        Intrinsics.checkNotNullParameter(apiFactory, "apiFactory");
        return new OrdersRepository(quoteStream.getClock(), apiFactory).defaultSource();
    }

    /**
     * Works the same way as the orders source: each call makes a new PositionRepository, and
     * asDefault supplies the result.
     */
    public final Provider providePositionSource(QuoteStream quoteStream, ApiFactory apiFactory) {
        Intrinsics.checkNotNullParameter(quoteStream, "factory");
        Intrinsics.checkNotNullParameter(apiFactory, "apiFactory");
        return new PositionRepository(quoteStream.getClock(), apiFactory).asDefault();
    }

    /**
     * Search needs only the clock and no ApiFactory. The repository is created anew per call and
     * converted with toFlow.
     */
    public final ConnectionProvider provideInstrumentSearch(QuoteStream quoteStream) {
        Intrinsics.checkNotNullParameter(quoteStream, "factory");
        return new InstrumentSearchRepository(quoteStream.getClock()).toFlow();
    }

    /**
     * If currentUserInteractor.getUserId() returns null, the AccountProviderImpl constructor
     * throws IllegalArgumentException, so this provider fails at that point.
     */
    public final WatchlistsPreferencesProvider provideSortingStorageProvider(Context context, CurrentUserInteractor currentUserInteractor) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(currentUserInteractor, "currentUserInteractor");
        return new AccountProviderImpl(context, currentUserInteractor);
    }

    public final Observable provideSelectedAccount(DataSourceProvider dataSourceProvider) {
        Intrinsics.checkNotNullParameter(dataSourceProvider, "selectedAccountModel");
        Observable accounts = dataSourceProvider.provideSource();
        // keep only present values, then unwrap them to AccountData
        Function1 presentCheck = value -> hasAccount((Optional) value);
        // Filtering must come before mapping so that getAccount's Optional.get() never sees an
        // empty Optional, which would throw NoSuchElementException. For example, Optional.of(a),
        // Optional.empty(), Optional.of(b) reaches subscribers as a, b.
        Observable presentAccounts = accounts.filter(item -> testPredicate(presentCheck, item));
        Function1 accountGetter = value -> getAccount((Optional) value);
        Observable mapped = presentAccounts.map(item -> applyMapper(accountGetter, item));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    public final DataSourceProvider provideSelectedAccountModel(ClientComponent clientComponent) {
        Intrinsics.checkNotNullParameter(clientComponent, "authScope");
        return clientComponent.getSelectedAccountModel();
    }

    public final StatisticsObservables provideSymbolChartDetails(QuoteStream quoteStream) {
        Intrinsics.checkNotNullParameter(quoteStream, "factory");
        return new SymbolChartDetailsRepository(quoteStream.getClock());
    }

    /**
     * clientComponent fills six of the seven InitialData slots, and currentUserInteractor goes in
     * the sixth. The argument order must match the InitialData constructor.
     */
    public final WatchlistDependencies provideWatchlistFlowScope(ClientComponent clientComponent, CurrentUserInteractor currentUserInteractor) {
        Intrinsics.checkNotNullParameter(clientComponent, "authScope");
        Intrinsics.checkNotNullParameter(currentUserInteractor, "currentUserInteractor");
        return new WatchlistDependencies(new WatchlistDependencies.InitialData(clientComponent, clientComponent, clientComponent, clientComponent, clientComponent, currentUserInteractor, clientComponent));
    }

    /**
     * Call this only on values that passed hasAccount, since get() on an empty Optional throws.
     */
    public static final AccountData getAccount(Optional it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (AccountData) it.get();
    }

    /**
     * The mapper's result is cast to AccountData, so a mapper returning any other type throws
     * ClassCastException.
     */
    public static final AccountData applyMapper(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return (AccountData) mapper.invoke(value);
    }

    public static final boolean hasAccount(Optional it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.isPresent();
    }

    /**
     * The predicate must return a Boolean, because its result is cast and then unboxed.
     */
    public static final boolean testPredicate(Function1 predicate, Object value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return ((Boolean) predicate.invoke(value)).booleanValue();
    }
}
