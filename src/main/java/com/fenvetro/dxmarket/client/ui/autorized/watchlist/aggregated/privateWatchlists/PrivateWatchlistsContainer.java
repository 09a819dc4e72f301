/*
 * Wires the private watchlists screen: it keeps the injected actions, observables and preferences
 * providers, forwards the interface methods to them, and builds the model, presenter and state on
 * first request. The presenter is built on the model, and the model is built from the container's
 * own forwarding methods, so asking for the presenter first also builds the model. The state
 * depends only on the all-watchlists model from InitialData. InitialData is a value holder whose
 * equals, hashCode and toString cover all five fields.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.privateWatchlists.fragment.PrivateWatchlistsModelImpl;

import app.ui.AllWatchlistModel;
import app.ui.DescriptorFactory;
import app.ui.WatchlistsPreferencesProvider;
import app.ui.WatchlistActions;
import app.ui.PrivateWatchlistsModel;
import app.ui.WatchlistsContract;
import app.ui.WatchlistModelActions;
import app.ui.WatchlistModelObservables;
import app.ui.WatchListsPreferences;
import app.ui.WatchlistsPresenter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;

public final class PrivateWatchlistsContainer implements WatchlistModelActions, WatchlistModelObservables, WatchlistsPreferencesProvider {
    /**
     * These delegates are set from InitialData. The forwarding getters below read them, and
     * createModel reaches them through those getters.
     */
    public final WatchlistModelActions actions;
    public final WatchlistModelObservables observables;
    public final WatchlistsPreferencesProvider preferences;

    @Override
    public final WatchListsPreferences getWatchlistsPreferences() {
        return this.preferences.getWatchlistsPreferences();
    }

    public final PrivateWatchlistsModel getModel() {
        // The model comes from handlerLazy, not presenterLazy. The first call runs createModel,
        // and later calls return that same instance.
        return (PrivateWatchlistsModel)this.handlerLazy.getValue();
    }

    public final WatchlistsContract getPresenter() {
        // The first call runs createPresenter, which calls getModel, so the model is created
        // before the presenter if it does not exist yet.
        return (WatchlistsContract)this.presenterLazy.getValue();
    }

    public final PrivateWatchlistsState getWatchlistsState() {
        return (PrivateWatchlistsState)this.stateLazy.getValue();
    }

    @Override
    public final WatchlistActions getModelActions() {
        return this.actions.getModelActions();
    }

    @Override
    public final DescriptorFactory getDescriptorFactory() {
        return this.observables.getDescriptorFactory();
    }

    // Dependencies are created lazily on first access
    public final Lazy presenterLazy;
    public final Lazy handlerLazy;
    public final Lazy stateLazy;

    public static final WatchlistsPresenter createPresenter(PrivateWatchlistsContainer container, InitialData initialData) {
        // The presenter shares the container's single model and receives the openCreateWatchlist
        // function exactly as it was passed in InitialData.
        return new WatchlistsPresenter(container.getModel(), initialData.getOpenCreateWatchlist());
    }

    public static final PrivateWatchlistsModelImpl createModel(InitialData initialData, PrivateWatchlistsContainer container) {
        // Preferences, actions and the descriptor factory are read through the container's
        // forwarding methods. Those methods in turn call the InitialData providers stored in the
        // constructor.
        return new PrivateWatchlistsModelImpl(initialData.getAllWatchlistsModel(), container.getWatchlistsPreferences(), container.getModelActions(), container.getDescriptorFactory());
    }

    public static final PrivateWatchlistsStateImpl createState(InitialData initialData) {
        return new PrivateWatchlistsStateImpl(initialData.getAllWatchlistsModel());
    }

    /**
     * Assigns the three delegates before creating the lazies. The lambdas capture this, but
     * nothing runs until a getter asks for a value, so the object is complete by then.
     * kotlin.LazyKt.lazy without a mode is synchronized, so concurrent first calls still build one
     * instance of each.
     */
    public PrivateWatchlistsContainer(InitialData initialData) {

        this.actions = initialData.getWatchlistModelActions();
        this.observables = initialData.getWatchlistModelObservables();
        this.preferences = initialData.getWatchlistsPreferences();
        this.presenterLazy = kotlin.LazyKt.lazy(() -> createPresenter(this, initialData));
        this.handlerLazy = kotlin.LazyKt.lazy(() -> createModel(initialData, this));
        this.stateLazy = kotlin.LazyKt.lazy(() -> createState(initialData));
    }

    /**
     * Inputs for the container: three providers, the all-watchlists model and the
     * openCreateWatchlist callback. The container reads them in its constructor and in its lazy
     * initializers.
     */
    public static final class InitialData {
        public final WatchlistModelActions hasWatchlistModelActions;
        public final WatchlistModelObservables hasWatchlistModelObservables;
        public final WatchlistsPreferencesProvider hasWatchlistsPreferences;
        public final AllWatchlistModel allWatchlistsModel;
        /**
         * Stored unchanged and handed to the presenter by createPresenter; the container itself
         * never invokes it.
         */
        public final Function1 openCreateWatchlist;

        public final WatchlistModelActions getWatchlistModelActions() {
            return this.hasWatchlistModelActions;
        }

        public final WatchlistModelObservables getWatchlistModelObservables() {
            return this.hasWatchlistModelObservables;
        }

        public final WatchlistsPreferencesProvider getWatchlistsPreferences() {
            return this.hasWatchlistsPreferences;
        }

        public final Function1 getOpenCreateWatchlist() {
            return this.openCreateWatchlist;
        }

        public InitialData(WatchlistModelActions hasWatchlistModelActions,
                           WatchlistModelObservables hasWatchlistModelObservables,
                           WatchlistsPreferencesProvider hasWatchlistsPreferences,
                           AllWatchlistModel allWatchlistsModel,
                           Function1 openCreateWatchlist) {

            this.hasWatchlistModelActions = hasWatchlistModelActions;
            this.hasWatchlistModelObservables = hasWatchlistModelObservables;
            this.hasWatchlistsPreferences = hasWatchlistsPreferences;
            this.allWatchlistsModel = allWatchlistsModel;
            this.openCreateWatchlist = openCreateWatchlist;
        }

        public final AllWatchlistModel getAllWatchlistsModel() {
            return this.allWatchlistsModel;
        }

        /**
         * Compares the fields in declaration order and returns false at the first pair Intrinsics.areEqual
         * rejects.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InitialData)) {
                return false;
            }
            InitialData that = (InitialData)other;
            if (!Intrinsics.areEqual(this.hasWatchlistModelActions, that.hasWatchlistModelActions)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.hasWatchlistModelObservables, that.hasWatchlistModelObservables)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.hasWatchlistsPreferences, that.hasWatchlistsPreferences)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.allWatchlistsModel, that.allWatchlistsModel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.openCreateWatchlist, that.openCreateWatchlist)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A 31-multiplier fold in field order, with int overflow wrapping. If all five field
            // hashes were 1, the result is ((((1*31+1)*31+1)*31+1)*31+1) = 954305. Each field must
            // be non-null, since its hashCode is called directly.
            return (((this.hasWatchlistModelActions.hashCode() * 31 + this.hasWatchlistModelObservables.hashCode()) * 31
                    + this.hasWatchlistsPreferences.hashCode()) * 31 + this.allWatchlistsModel.hashCode()) * 31
                    + this.openCreateWatchlist.hashCode();
        }

        @Override
        public String toString() {
            return "InitialData(hasWatchlistModelActions=" + this.hasWatchlistModelActions
                    + ", hasWatchlistModelObservables=" + this.hasWatchlistModelObservables
                    + ", hasWatchlistsPreferences=" + this.hasWatchlistsPreferences
                    + ", allWatchlistsModel=" + this.allWatchlistsModel
                    + ", openCreateWatchlist=" + this.openCreateWatchlist + ")";
        }
    }
}
