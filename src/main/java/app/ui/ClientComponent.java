/*
 * Builds and holds the client's per-login object graph. The startup providers come in through
 * InitialData, and the application-wide AppComponentBase is fetched through a Hilt entry point;
 * each service is then created lazily, on first use, from those two sources. Companion.start
 * installs a new component on the application and gives it a callback that removes it again, which
 * only the state store receives. The lazies depend on one another: the watchlist manager pulls in
 * actions, the descriptor factory and the all-watchlist model, which in turn pulls in the
 * portfolio source and the sorting storage, so the first getter call can build a whole chain.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;

import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor;
import com.fenvetro.aurora.mobile.android.repos.EventRepo;
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo;
import com.fenvetro.dxmarket.client.application.SelectedAccountModelImpl;
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.AllWatchlistModelImpl;
import com.fenvetro.dxmarket.client.ui.message.EventManagerImpl;
import com.fenvetro.dxmarket.client.ui.message.EventMessageMapper;
import com.fenvetro.dxmarket.client.ui.message.EventSourceProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import dagger.hilt.EntryPoints;

public final class ClientComponent implements WatchlistModelProvider, SelectedAccountProvider, ClientModelProvider, ContextProvider, HasVendorFactory, WatchlistModelActions, WatchlistModelObservables, HasVendor {
    public static final Companion Companion = new Companion(null);

    public static final int stable = 8;

    /**
     * These five are copied from InitialData in the constructor; the interface methods at the end
     * of the class forward to them.
     */
    public final ClientModelProvider clientModelProvider;

    public final ContextProvider contextProvider;

    public final HasVendorFactory vendorFactory;

    public final WatchlistModelActions activityProvider;

    public final HasVendor vendor;

    /**
     * Application-level Hilt component looked up from the application context; it supplies the
     * repositories, the api and the session objects used by the lazies below.
     */
    public final AppComponentBase appComponent;

    /**
     * Every Lazy below is set up in the constructor, computed on the first call of its getter and
     * then reused.
     */
    public final kotlin.Lazy stateStore;

    public final kotlin.Lazy accountsRepo;

    public final kotlin.Lazy currentAccount;

    public final kotlin.Lazy sessionProvider;

    public final kotlin.Lazy messageManager;

    public final kotlin.Lazy messageMapper;

    public final kotlin.Lazy descriptorFactory;

    public final kotlin.Lazy selectedAccountModel;

    public final kotlin.Lazy watchlistManager;

    public final kotlin.Lazy portfolioModel;

    public final kotlin.Lazy sortingStorage;

    public final kotlin.Lazy allWatchlistModel;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context appCtx) {
            Intrinsics.checkNotNullParameter(appCtx, "appCtx");
            // One VendorContext serves as context provider and vendor factory, backs the client
            // model and supplies the activity tracker.
            VendorContext vendor = ContextExtensionsKt.appScopeOf(appCtx);
            // The cast requires appCtx to implement HasAuthorizedScope; any other context throws
            // ClassCastException.
            HasAuthorizedScope hasAuth = (HasAuthorizedScope) appCtx;
            // Drops any previous component; logging out drops the new one again.
            hasAuth.resetClientComponent();
            hasAuth.setClientComponent(new ClientComponent(new InitialData(vendor, new ClientModelFromContext(vendor), vendor, vendor.getActivityTracker()), () -> {
                hasAuth.resetClientComponent();
                return Unit.INSTANCE;
            }));
        }
    }

    /**
     * Bundles the four startup providers. The activity holder and the vendor holder are derived
     * from them lazily, each built at most once and given this same object.
     */
    public static final class InitialData {
        public final ContextProvider contextProvider;
        public final ClientModelProvider clientModelProvider;
        public final HasVendorFactory vendorFactory;
        public final ActivityTracker activityProvider;
        public final kotlin.Lazy activityLazy;
        public final kotlin.Lazy vendorLazy;

        public InitialData(ContextProvider hasContext, ClientModelProvider hasClientModel, HasVendorFactory hasVendorFactory, ActivityTracker activityProvider) {
            Intrinsics.checkNotNullParameter(hasContext, "hasContext");
            Intrinsics.checkNotNullParameter(hasClientModel, "hasClientModel");
            Intrinsics.checkNotNullParameter(hasVendorFactory, "hasVendorFactory");
            Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
            this.contextProvider = hasContext;
            this.clientModelProvider = hasClientModel;
            this.vendorFactory = hasVendorFactory;
            this.activityProvider = activityProvider;
            // Created lazily, so the holder constructors, which read the playback controller, run
            // only when getActivity or getVendor is first called.
            this.activityLazy = kotlin.LazyKt.lazy(() -> new ActivityHolder(this));
            this.vendorLazy = kotlin.LazyKt.lazy(() -> new VendorHolder(this));
        }

        public final HasVendor getVendor() {
            return (HasVendor) this.vendorLazy.getValue();
        }

        public final ClientModelProvider getClientModelProvider() {
            return this.clientModelProvider;
        }

        public final ContextProvider getContextProvider() {
            return this.contextProvider;
        }

        public final HasVendorFactory getVendorFactory() {
            return this.vendorFactory;
        }

        public final WatchlistModelActions getActivity() {
            return (WatchlistModelActions) this.activityLazy.getValue();
        }

        /**
         * Compares only the four constructor arguments and leaves out the two lazies, so two equal
         * instances may still hold different holders.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InitialData)) {
                return false;
            }
            InitialData initialData = (InitialData) other;
            if (!Intrinsics.areEqual(this.contextProvider, initialData.contextProvider)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.clientModelProvider, initialData.clientModelProvider)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.vendorFactory, initialData.vendorFactory)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.activityProvider, initialData.activityProvider)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the same four fields as equals, using the multiply-by-31 scheme; none of
            // them can be null, because the constructor checks every argument.
            return (((((this.contextProvider.hashCode() * 31) + this.clientModelProvider.hashCode()) * 31) + this.vendorFactory.hashCode()) * 31) + this.activityProvider.hashCode();
        }

        @Override
        public String toString() {
            return "InitialData(hasContext=" + this.contextProvider + ", hasClientModel=" + this.clientModelProvider + ", hasVendorFactory=" + this.vendorFactory + ", activityProvider=" + this.activityProvider + ')';
        }
    }

    /**
     * The providers must be copied before anything else, since getContext, used in the entry-point
     * lookup, reads contextProvider, and the lazies below rely on appComponent.
     */
    public ClientComponent(InitialData initial, Function0 onLoggedOut) {
        Intrinsics.checkNotNullParameter(initial, "initial");
        Intrinsics.checkNotNullParameter(onLoggedOut, "onLoggedOut");
        this.clientModelProvider = initial.getClientModelProvider();
        this.contextProvider = initial.getContextProvider();
        this.vendorFactory = initial.getVendorFactory();
        // Calling getActivity and getVendor here forces both holders to be built when the
        // component is constructed, not later.
        this.activityProvider = initial.getActivity();
        this.vendor = initial.getVendor();
        Object obj = EntryPoints.get(getContext().getApplicationContext(), AppComponentBase.class);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        this.appComponent = (AppComponentBase) obj;
        // Only the state store receives onLoggedOut, the callback that start passes in to drop
        // this component from the application.
        this.stateStore = kotlin.LazyKt.lazy(() -> new ClientStateStore(this, onLoggedOut));
        this.accountsRepo = kotlin.LazyKt.lazy(() -> (AccountsRepo) appComponent.getAccountsRepoProvider().get());
        this.currentAccount = kotlin.LazyKt.lazy(() -> appComponent.currentAccountInteractor());
        this.sessionProvider = kotlin.LazyKt.lazy(() -> appComponent.sessionProvider());
        // Builds the event manager from the api, the event repository, the app resources and the
        // lazily built accounts repository; the message mapper below depends on it.
        this.messageManager = kotlin.LazyKt.lazy(() -> {
            ApiFactory api = appComponent.api();
            EventRepo q = appComponent.eventRepo();
            Resources resources = getContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            AccountsRepo accountRepo = getAccountsRepo();
            Intrinsics.checkNotNullExpressionValue(accountRepo, "<get-accountRepo>(...)");
            return new EventManagerImpl(api, q, resources, accountRepo);
        });
        // Forces messageManager and maps its event source together with the resources;
        // notifications reads the mapped stream from this object.
        this.messageMapper = kotlin.LazyKt.lazy(() -> {
            io.reactivex.Observable events = getMessageManager().getEventSource();
            Resources resources = getContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            return new EventMessageMapper(events, resources);
        });
        this.descriptorFactory = kotlin.LazyKt.lazy(() -> new DescriptorFactoryImpl(appComponent.api().getApi()));
        // Takes the accounts repository from the provider again rather than through
        // getAccountsRepo, so whether it shares that instance depends on the provider's scope.
        this.selectedAccountModel = kotlin.LazyKt.lazy(() -> {
            Object obj2 = appComponent.getAccountsRepoProvider().get();
            Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
            AccountsRepo accountsRepo = (AccountsRepo) obj2;
            CurrentAccountInteractor currentAccount = getCurrentAccount();
            return new SelectedAccountModelImpl(accountsRepo, currentAccount);
        });
        // First access builds the descriptor factory, then the all-watchlist model with its
        // portfolio source and sorting storage; the model actions come from the activity holder
        // already built in the constructor.
        this.watchlistManager = kotlin.LazyKt.lazy(() -> new WatchlistManager(getModelActions(), getDescriptorFactory(), getAllWatchlistModel()));
        this.portfolioModel = kotlin.LazyKt.lazy(() -> new WatchlistsDataSourceImpl(appComponent.api().getApi()));
        this.sortingStorage = kotlin.LazyKt.lazy(() -> {
            // A null user id from the legacy session is replaced by an empty string, so the
            // storage constructor never receives null.
            String userId = appComponent.legacyUserSession().getUserId();
            if (userId == null) {
                userId = "";
            }
            return new WatchlistSortingStorage(getContext(), userId);
        });
        // Depends on portfolioModel and sortingStorage and builds either of them first if needed.
        this.allWatchlistModel = kotlin.LazyKt.lazy(() -> new AllWatchlistModelImpl(getPortfolioModel(), getSortingStorage()));
    }

    @Override
    public DataSourceProvider getSelectedAccountModel() {
        return (DataSourceProvider) this.selectedAccountModel.getValue();
    }

    /**
     * The cast requires WatchlistManager to implement WatchlistService.
     */
    @Override
    public WatchlistService provideValue() {
        return (WatchlistService) this.watchlistManager.getValue();
    }

    @Override
    public DescriptorFactory getDescriptorFactory() {
        return (DescriptorFactory) this.descriptorFactory.getValue();
    }

    @Override
    public WatchlistActions getModelActions() {
        // Forwards to the holder built in the constructor, so every call returns the same
        // WatchlistApiClient.
        return this.activityProvider.getModelActions();
    }

    public final AccountsRepo getAccountsRepo() {
        return (AccountsRepo) this.accountsRepo.getValue();
    }

    public final AllWatchlistModel getAllWatchlistModel() {
        return (AllWatchlistModel) this.allWatchlistModel.getValue();
    }

    public final WatchlistsDataSource getPortfolioModel() {
        return (WatchlistsDataSource) this.portfolioModel.getValue();
    }

    public final ClientStateStore getStateStore() {
        return (ClientStateStore) this.stateStore.getValue();
    }

    /**
     * Run when the main screen opens: the state store starts watching the session.
     */
    public final Runnable startupActions() {
        // The state store itself serves as the Runnable; the first call also builds it, together
        // with its logout callback.
        return getStateStore();
    }

    public final SessionProvider getSessionProvider() {
        return (SessionProvider) this.sessionProvider.getValue();
    }

    public final CurrentAccountInteractor getCurrentAccount() {
        return (CurrentAccountInteractor) this.currentAccount.getValue();
    }

    public final EventSourceProvider getMessageManager() {
        return (EventSourceProvider) this.messageManager.getValue();
    }

    public final RouterProvider getMessageMapper() {
        return (RouterProvider) this.messageMapper.getValue();
    }

    /**
     * The source of the main screen's in-app notifications: this component, through notifications().
     */
    public final ClientComponent notificationSource() {
        return this;
    }

    /**
     * The server's events as lists of SnackbarContent, which the main screen shows as they come.
     */
    public final io.reactivex.Observable<java.util.List<SnackbarContent>> notifications() {
        // The first call forces messageMapper, and through it messageManager and the accounts
        // repository.
        return getMessageMapper().getRouter();
    }

    public final WatchListsPreferences getSortingStorage() {
        return (WatchListsPreferences) this.sortingStorage.getValue();
    }

    @Override
    public PlaybackController getPlaybackController() {
        // This method and the two below it forward directly to the providers copied from
        // InitialData.
        return this.clientModelProvider.getPlaybackController();
    }

    @Override
    public AppComponentProvider getAppComponentProvider() {
        return this.clientModelProvider.getAppComponentProvider();
    }

    @Override
    public Context getContext() {
        return this.contextProvider.getContext();
    }
}
