/*
 * Wires the public watchlists screen: it keeps the injected actions and preferences providers,
 * forwards the interface methods to them, and builds the presenter, model and state on first
 * request. Here handlerLazy produces the presenter and presenterLazy produces the model, so
 * getPresenter builds the model on the way through getModel. The state depends only on the
 * all-watchlists model from InitialData. InitialData is a value holder over its three fields.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists;

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.publicWatchlists.fragment.PublicWatchlistModelImpl;

import app.ui.AllWatchlistModel;
import app.ui.WatchlistsPreferencesProvider;
import app.ui.WatchlistActions;
import app.ui.PublicWatchlistModel;
import app.ui.WatchlistsExchange;
import app.ui.PublicWatchlistsPresenterImpl;
import app.ui.WatchlistModelActions;
import app.ui.WatchListsPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class PublicWatchlistsContainer implements WatchlistModelActions, WatchlistsPreferencesProvider {
    public final WatchlistModelActions actions;
    public final WatchlistsPreferencesProvider preferences;

    @Override
    public final WatchListsPreferences getWatchlistsPreferences() {
        return this.preferences.getWatchlistsPreferences();
    }

    public final WatchlistsExchange getPresenter() {
        // The first call runs createPresenter through handlerLazy. That calls getModel and so may
        // trigger createModel first; later calls return the cached presenter.
        return (WatchlistsExchange)this.handlerLazy.getValue();
    }

    public final PublicWatchlistModel getModel() {
        // Reads presenterLazy, whose initializer is createModel. The instance built here is the
        // one the presenter holds.
        return (PublicWatchlistModel)this.presenterLazy.getValue();
    }

    public final PublicWatchlistsState getWatchlistsState() {
        return (PublicWatchlistsState)this.stateLazy.getValue();
    }

    @Override
    public final WatchlistActions getModelActions() {
        return this.actions.getModelActions();
    }

    // Dependencies are created lazily on first access
    public final Lazy handlerLazy;

    public static final PublicWatchlistsPresenterImpl createPresenter(PublicWatchlistsContainer container) {
        // Passes the container's single model, so the presenter and any getModel callers share one
        // instance.
        return new PublicWatchlistsPresenterImpl(container.getModel());
    }

    public final Lazy presenterLazy;

    public static final PublicWatchlistModelImpl createModel(InitialData initialData, PublicWatchlistsContainer container) {
        // Unlike the private container, no descriptor factory is passed. Preferences and actions
        // come through the forwarding methods.
        return new PublicWatchlistModelImpl(initialData.getAllWatchlistsModel(), container.getWatchlistsPreferences(), container.getModelActions());
    }

    public final Lazy stateLazy;

    public static final PublicWatchlistsStateImpl createState(InitialData initialData) {
        return new PublicWatchlistsStateImpl(initialData.getAllWatchlistsModel());
    }

    /**
     * Delegate fields are set before the lazies. The captured this is only used when a getter
     * first asks for a value, by which time construction has finished.
     */
    public PublicWatchlistsContainer(InitialData initialData) {

        this.actions = initialData.getWatchlistModelActions();
        this.preferences = initialData.getWatchlistsPreferences();
        this.handlerLazy = kotlin.LazyKt.lazy(() -> createPresenter(this));
        this.presenterLazy = kotlin.LazyKt.lazy(() -> createModel(initialData, this));
        // The state needs neither the model nor the presenter, so getWatchlistsState creates
        // nothing else.
        this.stateLazy = kotlin.LazyKt.lazy(() -> createState(initialData));
    }

    /**
     * Inputs for the container: two providers and the all-watchlists model. createModel and
     * createState both read that model, so model and state observe the same source.
     */
    public static final class InitialData {
        public final WatchlistModelActions hasWatchlistModelActions;
        public final WatchlistsPreferencesProvider hasWatchlistsPreferences;
        public final AllWatchlistModel allWatchlistsModel;

        public final WatchlistModelActions getWatchlistModelActions() { return this.hasWatchlistModelActions; }

        public final WatchlistsPreferencesProvider getWatchlistsPreferences() { return this.hasWatchlistsPreferences; }

        public InitialData(WatchlistModelActions hasWatchlistModelActions,
                           WatchlistsPreferencesProvider hasWatchlistsPreferences,
                           AllWatchlistModel allWatchlistsModel) {

            this.hasWatchlistModelActions = hasWatchlistModelActions;
            this.hasWatchlistsPreferences = hasWatchlistsPreferences;
            this.allWatchlistsModel = allWatchlistsModel;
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
            if (!Intrinsics.areEqual(this.hasWatchlistsPreferences, that.hasWatchlistsPreferences)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.allWatchlistsModel, that.allWatchlistsModel)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A 31-multiplier fold in field order; with field hashes 1, 2 and 3 it gives
            // (1*31+2)*31+3 = 1026. Every field must be non-null, because hashCode is called on
            // each.
            return (this.hasWatchlistModelActions.hashCode() * 31 + this.hasWatchlistsPreferences.hashCode()) * 31
                    + this.allWatchlistsModel.hashCode();
        }

        @Override
        public String toString() {
            return "InitialData(hasWatchlistModelActions=" + this.hasWatchlistModelActions
                    + ", hasWatchlistsPreferences=" + this.hasWatchlistsPreferences
                    + ", allWatchlistsModel=" + this.allWatchlistsModel + ")";
        }
    }
}
