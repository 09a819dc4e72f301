/*
 * Builds the watchlist screen graph for one InitialData and also acts as the actions, observables
 * and preferences that this graph consumes. The constructor copies three collaborators from
 * InitialData, resolves the Hilt entry point from the application context, and registers three
 * lazy factories. getScreen sits at the top of a one-way chain: the aggregate needs getStore's
 * model, which needs getModel's data source, which needs the entry point's API. Each level is
 * built once on first use and then shared, so every consumer of getStore gets the same model.
 */
package app.ui;

import android.content.Context;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.AllWatchlistModelImpl;
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.PrivateWatchlistsContainer;
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.PublicWatchlistsContainer;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import dagger.hilt.EntryPoints;

/**
 * Exposes the watchlist actions, observables and preferences from InitialData by forwarding, and
 * builds an aggregate, a model and an API service through its three Lazy fields.
 */
public final class WatchlistComponent implements WatchlistModelActions, WatchlistModelObservables, WatchlistsPreferencesProvider {

    /**
     * Resolved eagerly in the constructor, so a missing entry point fails at construction;
     * createApiService later reads the data API through it.
     */
    public final FullWatchlistEntryPoint api;
    /**
     * Targets of the three forwarding overrides, copied from InitialData and never replaced.
     */
    public final WatchlistModelActions watchlistActions;
    public final WatchlistsPreferencesProvider watchlistPreferences;
    public final Lazy screenLazy;
    public final WatchlistModelObservables watchlistObservables;
    public final Lazy storeLazy;
    public final Lazy modelLazy;

    /**
     * Only api is resolved here; the aggregate, model and data source are not built until a getter
     * is first called.
     */
    public WatchlistComponent(InitialData initialData) {
        Intrinsics.checkNotNullParameter(initialData, "initialData");
        this.watchlistActions = initialData.getWatchlistActions();
        this.watchlistObservables = initialData.getWatchlistObservables();
        this.watchlistPreferences = initialData.getWatchlistPreferences();
        // The FullWatchlistEntryPoint is resolved from the application context, not the passed context; a null
        // result fails the check below.
        Object obj = EntryPoints.get(initialData.getContext().getApplicationContext(), FullWatchlistEntryPoint.class);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        this.api = (FullWatchlistEntryPoint) obj;
        // The lambdas pass this alias to the static factories, and those factories run on the
        // first getValue rather than here. kotlin lazy with no mode given is synchronized, so each
        // factory runs at most once even across threads.
        WatchlistComponent component = this;
        // screenLazy holds createStore's AggregatedWatchlists, storeLazy the AllWatchlistModelImpl
        // from createModel, and modelLazy the WatchlistsDataSourceImpl from createApiService. Building
        // the screen value calls getStore, which calls getModel; none calls back up that chain.
        this.screenLazy = kotlin.LazyKt.lazy(() -> createStore(component, initialData));
        this.storeLazy = kotlin.LazyKt.lazy(() -> createModel(component));
        this.modelLazy = kotlin.LazyKt.lazy(() -> createApiService(component));
    }

    /**
     * Forwards to the preferences provider from InitialData; createModel reads preferences through
     * this method, so the model gets that same object.
     */
    @Override
    public WatchListsPreferences getWatchlistsPreferences() {
        return this.watchlistPreferences.getWatchlistsPreferences();
    }

    /**
     * Forwards to the observables taken from InitialData.
     */
    @Override
    public DescriptorFactory getDescriptorFactory() {
        return this.watchlistObservables.getDescriptorFactory();
    }

    /**
     * Forwards to the actions taken from InitialData.
     */
    @Override
    public WatchlistActions getModelActions() {
        return this.watchlistActions.getModelActions();
    }

    /**
     * storeLazy is built by createModel, so the first call builds the AllWatchlistModelImpl and,
     * through getModel, the data source beneath it.
     */
    public final AllWatchlistModel getStore() {
        return (AllWatchlistModel) this.storeLazy.getValue();
    }

    /**
     * Returns modelLazy's WatchlistsDataSourceImpl, typed as WatchlistsDataSource.
     */
    public final WatchlistsDataSource getModel() {
        return (WatchlistsDataSource) this.modelLazy.getValue();
    }

    /**
     * Top of the lazy chain: the first call builds the AggregatedWatchlists and everything below
     * it, and later calls return the cached value cast to WatchlistsModel.
     */
    public final WatchlistsModel getScreen() {
        return (WatchlistsModel) this.screenLazy.getValue();
    }

    /**
     * Holds the constructor's inputs. Each field is checked to be non-null, which hashCode relies
     * on because it calls hashCode on every field without a null check.
     */
    public static final class InitialData {
        public final Context context;
        public final WatchlistModelActions watchlistActions;
        public final WatchlistModelObservables watchlistObservables;
        public final WatchlistsPreferencesProvider watchlistPreferences;
        public final Function1 openCreateWatchlist;

        public InitialData(Context ctx, WatchlistModelActions hasWatchlistModelActions,
                           WatchlistModelObservables hasWatchlistModelObservables,
                           WatchlistsPreferencesProvider hasWatchlistsPreferences, Function1 openCreateWatchlist) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(hasWatchlistModelActions, "hasWatchlistModelActions");
            Intrinsics.checkNotNullParameter(hasWatchlistModelObservables, "hasWatchlistModelObservables");
            Intrinsics.checkNotNullParameter(hasWatchlistsPreferences, "hasWatchlistsPreferences");
            Intrinsics.checkNotNullParameter(openCreateWatchlist, "openCreateWatchlist");
            this.context = ctx;
            this.watchlistActions = hasWatchlistModelActions;
            this.watchlistObservables = hasWatchlistModelObservables;
            this.watchlistPreferences = hasWatchlistsPreferences;
            this.openCreateWatchlist = openCreateWatchlist;
        }

        public final Context getContext() {
            return this.context;
        }

        public final WatchlistModelActions getWatchlistActions() {
            return this.watchlistActions;
        }

        public final WatchlistModelObservables getWatchlistObservables() {
            return this.watchlistObservables;
        }

        public final WatchlistsPreferencesProvider getWatchlistPreferences() {
            return this.watchlistPreferences;
        }

        /**
         * Read only by createStore, which hands it to the private watchlists container.
         */
        public final Function1 getOpenCreateWatchlist() {
            return this.openCreateWatchlist;
        }

        /**
         * Compares all five fields in declaration order with null-safe equality, so two holders
         * built from the same objects are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof InitialData)) {
                return false;
            }
            InitialData other = (InitialData) o;
            if (!Intrinsics.areEqual(this.context, other.context)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.watchlistActions, other.watchlistActions)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.watchlistObservables, other.watchlistObservables)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.watchlistPreferences, other.watchlistPreferences)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.openCreateWatchlist, other.openCreateWatchlist)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier fold; with field hashes 1, 2, 3, 4 and 5 it gives 33, then
            // 1026, then 31810, then 986115, and int overflow wraps silently.
            return (((((((this.context.hashCode() * 31) + this.watchlistActions.hashCode()) * 31)
                    + this.watchlistObservables.hashCode()) * 31) + this.watchlistPreferences.hashCode()) * 31)
                    + this.openCreateWatchlist.hashCode();
        }

        @Override
        public String toString() {
            // The labels use the constructor's parameter names (ctx, hasWatchlistModelActions and
            // so on), not the field names.
            return "InitialData(ctx=" + this.context
                    + ", hasWatchlistModelActions=" + this.watchlistActions
                    + ", hasWatchlistModelObservables=" + this.watchlistObservables
                    + ", hasWatchlistsPreferences=" + this.watchlistPreferences
                    + ", openCreateWatchlist=" + this.openCreateWatchlist
                    + ")";
        }
    }

    /**
     * Passes this component three times to the private container and twice to the public one, as
     * the interfaces it implements. The same AllWatchlistModel from getStore goes to both
     * containers and to the aggregate, and the lazy guarantees one shared instance.
     */
    public static final AggregatedWatchlists createStore(WatchlistComponent component, InitialData initialData) {
        return new AggregatedWatchlists(new PrivateWatchlistsContainer.InitialData(
                component,
                component,
                component,
                component.getStore(),
                initialData.getOpenCreateWatchlist()
        ), new PublicWatchlistsContainer.InitialData(
                component,
                component,
                component.getStore()
        ), component.getStore());
    }

    /**
     * Wraps the Api of whatever api() returns on the resolved FullWatchlistEntryPoint.
     */
    public static final WatchlistsDataSourceImpl createApiService(WatchlistComponent component) {
        // Runs on the first getModel call; api is always assigned in the constructor before any of
        // the lazy factories can run.
        return new WatchlistsDataSourceImpl(component.api.api().getApi());
    }

    public static final AllWatchlistModelImpl createModel(WatchlistComponent component) {
        // getModel forces modelLazy first, so building the model always builds the data source and
        // reads the entry point's API.
        return new AllWatchlistModelImpl(component.getModel(), component.getWatchlistsPreferences());
    }
}
