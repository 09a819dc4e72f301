/*
 * Builds and holds the app's dependency graph for Dagger and Hilt. Builder fills in any missing
 * module with a default, requires an ApplicationContextModule, and constructs AppComponentImpl,
 * whose initialize creates one provider per shared binding. Each provider is an index-based
 * SwitchingProvider whose get() runs the matching construction case: wrapped in DoubleCheck for
 * one instance, in SingleCheck for cached factories, or left bare so every call builds anew. Child
 * components for services, retained activities, activities, view models, fragments and views keep
 * a reference to AppComponentImpl and pull shared objects from its providers. Cycles among the
 * auth and connection states are broken with DelegateFactory placeholders and lazy providers, so
 * initialize must finish before any get().
 */
package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx2.RxConvertKt;
import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.fenvetro.aurora.mobile.android.di.KoinInteropModule;
import com.fenvetro.aurora.mobile.android.interactors.AccountStatementInteractor;
import com.fenvetro.aurora.mobile.android.interactors.BiometricInteractor;
import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor;
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor;
import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor;
import com.fenvetro.aurora.mobile.android.interactors.ExternalLinksInteractor;
import com.fenvetro.aurora.mobile.android.interactors.OneClickTradingInteractor;
import com.fenvetro.aurora.mobile.android.interactors.PasscodeInteractor;
import com.fenvetro.aurora.mobile.android.interactors.PushTokenInteractor;
import com.fenvetro.aurora.mobile.android.interactors.RecentSearchesInteractor;
import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthStateContext;
import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthorizationPending;
import com.fenvetro.aurora.mobile.android.interactors.authentication.Authorized;
import com.fenvetro.aurora.mobile.android.interactors.authentication.LoginInteractor;
import com.fenvetro.aurora.mobile.android.interactors.authentication.LogoutInteractor;
import com.fenvetro.aurora.mobile.android.interactors.authentication.LogoutWatcherInteractor;
import com.fenvetro.aurora.mobile.android.interactors.connection.CachingConnectionSpecProvider;
import com.fenvetro.aurora.mobile.android.interactors.connection.Connected;
import com.fenvetro.aurora.mobile.android.interactors.connection.Connecting;
import com.fenvetro.aurora.mobile.android.interactors.connection.ConnectionStateContext;
import com.fenvetro.aurora.mobile.android.interactors.connection.Disconnected;
import com.fenvetro.aurora.mobile.android.interactors.connection.TransportLifecycleObserver;
import com.fenvetro.aurora.mobile.android.interactors.history.HistoryInteractor;
import com.fenvetro.aurora.mobile.android.navigation.graphs.OnboardViewModel;
import com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel;
import com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarViewModel;
import com.fenvetro.aurora.mobile.android.presentation.accounts.AccountSelectorFragment;
import com.fenvetro.aurora.mobile.android.presentation.accounts.AccountsViewModel;
import com.fenvetro.aurora.mobile.android.presentation.base.vm.BaseViewModelInjector;
import com.fenvetro.aurora.mobile.android.presentation.biometric_prompt.BiometricPromptViewModel;
import com.fenvetro.aurora.mobile.android.presentation.biometric_setup.BiometricSetupViewModel;
import com.fenvetro.aurora.mobile.android.presentation.cash_balances.CashBalancesViewModel;
import com.fenvetro.aurora.mobile.android.presentation.debug.DebugViewModel;
import com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel;
import com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchViewModel;
import com.fenvetro.aurora.mobile.android.presentation.last_user.LastUserLoginViewModel;
import com.fenvetro.aurora.mobile.android.presentation.login.LoginViewModel;
import com.fenvetro.aurora.mobile.android.presentation.loginweb.WebLoginViewModel;
import com.fenvetro.aurora.mobile.android.presentation.menu.MenuViewModel;
import com.fenvetro.aurora.mobile.android.presentation.news.NewsListViewModel;
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationChannel2;
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderFragment;
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel;
import com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateOrderViewModel;
import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderFragment;
import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel;
import com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersViewModel;
import com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersViewModel;
import com.fenvetro.aurora.mobile.android.presentation.passcode_change.PasscodeChangeViewModel;
import com.fenvetro.aurora.mobile.android.presentation.passcode_create.PasscodeCreateViewModel;
import com.fenvetro.aurora.mobile.android.presentation.passcode_enter.PasscodeEnterViewModel;
import com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioViewModel;
import com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsViewModel;
import com.fenvetro.aurora.mobile.android.presentation.positions.position_details.PositionDetailsViewModel;
import com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsViewModel;
import com.fenvetro.aurora.mobile.android.presentation.profile_deletion.ProfileDeletionViewModel;
import com.fenvetro.aurora.mobile.android.presentation.push_notification_permissions.PushNotificationPermissionViewModel;
import com.fenvetro.aurora.mobile.android.presentation.root.RootActivity;
import com.fenvetro.aurora.mobile.android.presentation.root.RootViewModel;
import com.fenvetro.aurora.mobile.android.presentation.server_add_dialog.ServerAddViewModel;
import com.fenvetro.aurora.mobile.android.presentation.server_select_dialog.ServerSelectViewModel;
import com.fenvetro.aurora.mobile.android.presentation.settings.SettingsViewModel;
import com.fenvetro.aurora.mobile.android.presentation.signup.SignupViewModel;
import com.fenvetro.aurora.mobile.android.presentation.splash.SplashViewModel;
import com.fenvetro.aurora.mobile.android.presentation.symbol_details.SymbolDetailsViewModel;
import com.fenvetro.aurora.mobile.android.presentation.theme_switcher.ThemeSwitcherViewModel;
import com.fenvetro.aurora.mobile.android.presentation.tradingview.TradingViewFragment;
import com.fenvetro.aurora.mobile.android.presentation.webview.WebViewViewModel;
import com.fenvetro.aurora.mobile.android.repos.AuthRepo;
import com.fenvetro.aurora.mobile.android.repos.BiometricRepo;
import com.fenvetro.aurora.mobile.android.repos.EventRepo;
import com.fenvetro.aurora.mobile.android.repos.OnboardRepo;
import com.fenvetro.aurora.mobile.android.repos.PasscodeRepo;
import com.fenvetro.aurora.mobile.android.repos.PermissionsRepo;
import com.fenvetro.aurora.mobile.android.repos.PortfolioRepo;
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo;
import com.fenvetro.aurora.mobile.android.repos.account.AccountStatementRepo;
import com.fenvetro.aurora.mobile.android.repos.account.AccountsRepo;
import com.fenvetro.aurora.mobile.android.repos.chart.ChartsRepo;
import com.fenvetro.aurora.mobile.android.repos.env.EnvRepo;
import com.fenvetro.aurora.mobile.android.repos.env.EnvResolver;
import com.fenvetro.aurora.mobile.android.repos.favourites.FavouritesRepo;
import com.fenvetro.aurora.mobile.android.repos.history.HistoryRepo;
import com.fenvetro.aurora.mobile.android.repos.instrument.InstrumentRepo;
import com.fenvetro.aurora.mobile.android.repos.instrument.RecentSearchesRepo;
import com.fenvetro.aurora.mobile.android.repos.news.NewsRepo;
import com.fenvetro.aurora.mobile.android.repos.order.OrdersRepo;
import com.fenvetro.aurora.mobile.android.repos.orderentry.OrderEntryRepo;
import com.fenvetro.aurora.mobile.android.repos.position.PositionsRepo;
import com.fenvetro.aurora.mobile.android.repos.user.UserRepo;
import com.fenvetro.aurora.mobile.android.services.FirebasePushService;
import com.fenvetro.aurora.wl.App;
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.oco.OcoOrderDetailsFragment;
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.single.SingleOrderDetailsFragment;
import com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details.base.NetPositionDetailsFragment;
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.confirmation.OrderCancelConfirmationDialog;
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.confirmation.PositionCloseConfirmationDialog;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.TradingScreenFlowCoordinator;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.chart.ChartFragment;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.dividends.ExDividendsExchange;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.dividends.ExDividendsExchangeImpl;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.dividends.ExDividendsWidget;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing.FinancingWidget;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing.FinancingWidgetExchange;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing.FinancingWidgetExchangeImpl;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.instrumentDetails.InstrumentDetailsExchange;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.instrumentDetails.InstrumentDetailsExchangeImpl;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.instrumentDetails.InstrumentDetailsWidget;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours.TradingHoursPresenter;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours.TradingHoursPresenterImpl;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours.TradingHoursWidget;
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.details.QuoteDetailsFlowCoordinatorImpl;
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.WatchlistFlowCoordinator;
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.add.AddInstrumentFragment;
import com.fenvetro.dxmarket.client.ui.generic.activity.MainFragment;
import com.fenvetro.dxmarket.client.ui.generic.activity.MainViewModel;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorFragment;
import com.fenvetro.dxmarket.client.ui.position.closeby.PositionCloseByFragment;
import com.fenvetro.dxmarket.client.ui.quote.study.StudiesListView;
import com.fenvetro.dxmarket.client.ui.quote.study.fragment.StudiesListFragment;

import dagger.Lazy;
import org.koin.core.Koin;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import app.ui.ActivityComponentBuilder;
import app.ui.ActivityRetainedComponentBuilder;
import app.ui.FragmentComponentBuilder;
import app.ui.ServiceComponentBuilder;
import app.ui.ViewComponentBuilder;
import app.ui.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds no state. It is the entry point through builder() and the namespace for the component,
 * subcomponent and builder classes below.
 */
public abstract class AppComponent {
  /**
   * Returns a new Builder on each call. Nothing is shared between builders, so two builds yield
   * two separate graphs, each with its own singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before build(). The module fields are public, so callers may set any
   * of them directly. Only the application context module has a setter, and that setter checks for
   * null.
   */
  public static final class Builder {
    /**
     * Stays null unless set, and build() then replaces it with a new default instance. The same
     * rule holds for every module field except applicationContextModule.
     */
    public DefaultProviderModule defaultProviderModule;

    public VersionCodeProvider versionCodeProviderModule;

    public AppScopeFactory appScopeModule;

    /**
     * The one module with no default. build() fails unless appContextModule was called or this
     * field was assigned directly.
     */
    public ApplicationContextModule applicationContextModule;

    public AuthStateModule authStateModule;

    public LegacyPreferencesModule legacyPreferencesModule;

    public ConnectionModule connectionModule;

    public CoroutineScopeProvider coroutineScopeProviderModule;

    public DataStoreModule dataStoreModule;

    /**
     * Typed as ProviderHolder. Every reporter lookup in the graph passes this module to
     * CallableResolver.resolveCallable, so all reporters come from whatever this holder yields.
     */
    public ProviderHolder reporterModule;

    public KoinInteropModule koinInteropModule;

    public LegacyBridgeModule legacyBridgeModule;

    public ApiModule apiModule;

    public UserModule userModule;

    public TransportServiceModule transportServiceModule;

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null module, so a null can never
     * reach build() through this setter. Returns the builder for chaining.
     */
    public Builder appContextModule(ApplicationContextModule module) {
      applicationContextModule = (ApplicationContextModule) Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Fills each unset module with a default, checks the required context module, and hands all
     * fifteen modules to AppComponentImpl. The defaults are written back into the builder's
     * fields. A second build() on the same builder therefore reuses those module objects, but
     * still creates a new component with its own singleton providers.
     */
    public AppComponentBase build() {
      if (defaultProviderModule == null) {
        defaultProviderModule = new DefaultProviderModule();
      }
      if (versionCodeProviderModule == null) {
        versionCodeProviderModule = new VersionCodeProvider();
      }
      if (appScopeModule == null) {
        appScopeModule = new AppScopeFactory();
      }
      // checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule when
      // this field is null. The three defaults filled in above have already been stored in the
      // builder by then.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (authStateModule == null) {
        authStateModule = new AuthStateModule();
      }
      if (legacyPreferencesModule == null) {
        legacyPreferencesModule = new LegacyPreferencesModule();
      }
      if (connectionModule == null) {
        connectionModule = new ConnectionModule();
      }
      if (coroutineScopeProviderModule == null) {
        coroutineScopeProviderModule = new CoroutineScopeProvider();
      }
      if (dataStoreModule == null) {
        dataStoreModule = new DataStoreModule();
      }
      if (reporterModule == null) {
        reporterModule = new ProviderHolder();
      }
      if (koinInteropModule == null) {
        koinInteropModule = new KoinInteropModule();
      }
      if (legacyBridgeModule == null) {
        legacyBridgeModule = new LegacyBridgeModule();
      }
      if (apiModule == null) {
        apiModule = new ApiModule();
      }
      if (userModule == null) {
        userModule = new UserModule();
      }
      if (transportServiceModule == null) {
        transportServiceModule = new TransportServiceModule();
      }
      // Each module has a distinct type, so passing them in the wrong order fails to compile
      // rather than wiring the wrong module into a slot.
      return new AppComponentImpl(defaultProviderModule, versionCodeProviderModule, appScopeModule,
          applicationContextModule, authStateModule, legacyPreferencesModule, connectionModule,
          coroutineScopeProviderModule, dataStoreModule, reporterModule, koinInteropModule, legacyBridgeModule,
          apiModule, userModule, transportServiceModule);
    }

    public Builder() {
    }
  }

  /**
   * The application-level graph. It holds the module instances, one provider field per shared or
   * cyclic binding, and factory methods that build an unscoped object on each call. Child
   * components reach everything here through the appComponentImpl reference their builders give
   * them.
   */
  public static final class AppComponentImpl extends AppComponentBase {
    /**
     * Created inline rather than passed through the builder, so callers cannot replace it. Only
     * the watchlist, search, order, quote and account accessors further down use it.
     */
    public final AccountModule accountModule = new AccountModule();

    /**
     * Memoized through DoubleCheck in initialize. The AppScope from case 0 is built once and
     * injected into App.
     */
    public Provider appScopeProvider;

    /**
     * Memoized case 2. Every repo, interactor and state object in this file that takes a
     * CoroutineScope gets this same instance, so cancelling it would affect all of them together.
     */
    public Provider coroutineScopeProvider;

    /**
     * Starts as a DelegateFactory placeholder and receives a memoized case 3 delegate after the
     * API and transport providers exist. Every Koin-backed accessor, such as localDataSource,
     * notifier and errorHandler, reads the Koin instance through it.
     */
    public Provider koinHolderProvider;

    /**
     * Memoized case 6. It is read only through connectionSpecProvider(), which case 5 uses while
     * building the transport.
     */
    public Provider cachingConnectionSpecProvider;

    /**
     * Memoized QuoteStream from case 5. The API factory, the auth and connection states, the
     * legacy bridges and the widget data source all share it.
     */
    public Provider transportProvider;

    /**
     * Not wrapped, so each get() runs case 4 again and returns a new ApiFactory over the shared
     * transport. Every *Api accessor, legacy bridge and fragment injection that reads it triggers
     * that construction.
     */
    public Provider apiProvider;

    /**
     * A DelegateFactory whose memoized case 1 delegate is set in initialize. Calling get() before
     * setDelegate throws IllegalStateException, so nothing may read it while initialize is still
     * running.
     */
    public Provider currentUserInteractorProvider;

    /**
     * Unscoped: every get() builds a SettingsRepo over the local data source. MainViewModel,
     * RootViewModel and WebLoginViewModel receive this provider itself and obtain a new repo on
     * each call they make.
     */
    public Provider settingsRepoProvider;

    /**
     * Memoized case 8. legacyUserSession() and legacyAccountSource() share one session object for
     * the component's lifetime.
     */
    public Provider legacyUserSessionProvider;

    /**
     * Memoized case 9, a TransportService built over the shared transport.
     */
    public Provider transportServiceProvider;

    /**
     * Unscoped case 10. Each get() builds an AccountsRepo; lazyAccountsRepo and
     * getAccountsRepoProvider expose this same provider to callers.
     */
    public Provider accountsRepoProvider;

    /**
     * Placeholder for the memoized AuthStateContext (case 11). It is read by the auth states,
     * LogoutInteractor and sessionProvider().
     */
    public Provider authStateContextProvider;

    /**
     * Placeholder whose delegate, case 12, is unscoped. Each get() yields a new
     * AuthorizationSubscriber.
     */
    public Provider unauthorizedStateProvider;

    /**
     * Placeholder for the unscoped AuthorizationPending (case 13). The unauthorized and authorized
     * states receive this provider rather than an instance.
     */
    public Provider authorizationPendingProvider;

    /**
     * Unscoped case 16. Each get() wraps the local data source in a new AuthRepo.
     */
    public Provider authRepoProvider;

    /**
     * Unscoped case 17. Each get() builds a new CurrentAccountInteractor, including the calls from
     * view models and from the instrument-details exchange factory.
     */
    public Provider currentAccountInteractorProvider;

    /**
     * Memoized case 18. All feature-flag readers share one FeatureFlags object.
     */
    public Provider featureFlagsProvider;

    /**
     * Unscoped case 15. Each pending or authorized auth state that is built gets its own
     * LoginInteractor.
     */
    public Provider loginInteractorProvider;

    /**
     * A plain SwitchingProvider rather than a placeholder. It is assigned before the pending
     * state's delegate is set, and only providers, not built states, refer to it.
     */
    public Provider authorizedProvider;

    /**
     * Placeholder for the memoized ConnectionStateContext (case 19), which every connection state
     * and connectionState() share.
     */
    public Provider connectionStateContextProvider;

    /**
     * Placeholder for the unscoped Disconnected state (case 20). The context receives it lazily,
     * and Connecting and Connected hold the provider.
     */
    public Provider disconnectedProvider;

    /**
     * Placeholder for the memoized Connecting state (case 21). Disconnected and Connected both
     * move to this single instance.
     */
    public Provider connectingProvider;

    /**
     * Unscoped case 22. Each get() from the Connecting state builds a new Connected object.
     */
    public Provider connectedProvider;

    /**
     * Memoized case 23. Every RootActivity receives the same observer over the shared connection
     * context.
     */
    public Provider transportLifecycleObserverProvider;

    /**
     * Unscoped case 26. Each get() builds a BiometricInteractor from new repos and a new AuthRepo.
     */
    public Provider biometricInteractorProvider;

    /**
     * Unscoped case 27, built in the same way as the biometric interactor but with the passcode
     * repo and the shared scope.
     */
    public Provider passcodeInteractorProvider;

    /**
     * Unscoped case 25. The logout watcher and several view models hold this provider, or
     * instances taken from it.
     */
    public Provider logoutInteractorProvider;

    /**
     * Memoized case 24. One watcher per component, injected into every RootActivity.
     */
    public Provider logoutWatcherInteractorProvider;

    /**
     * SingleCheck caches the factory object without locking. Concurrent first calls may each build
     * one, and these factories hold nothing but the component reference.
     */
    public Provider exDividendsExchangeFactoryProvider;

    public Provider financingWidgetExchangeFactoryProvider;

    public Provider instrumentDetailsExchangeFactoryProvider;

    public Provider tradingHoursExchangeFactoryProvider;

    /**
     * Self reference passed to every SwitchingProvider and child builder, so they all address this
     * one graph.
     */
    public final AppComponentImpl appComponentImpl = this;

    /**
     * Module fields are final and are assigned in the constructor before initialize runs.
     * SwitchingProvider cases read them through appComponentImpl when get() is called.
     */
    public final AppScopeFactory appScopeModule;

    public final ApplicationContextModule applicationContextModule;

    public final UserModule userModule;

    public final CoroutineScopeProvider coroutineScopeProviderModule;

    public final KoinInteropModule koinInteropModule;

    public final ApiModule apiModule;

    public final ConnectionModule connectionModule;

    public final VersionCodeProvider versionCodeProviderModule;

    public final DataStoreModule dataStoreModule;

    public final ProviderHolder reporterModule;

    public final LegacyBridgeModule legacyBridgeModule;

    public final LegacyPreferencesModule legacyPreferencesModule;

    public final TransportServiceModule transportServiceModule;

    public final AuthStateModule authStateModule;

    public final DefaultProviderModule defaultProviderModule;

    /**
     * Builds a new StatisticsObservables on every call from the shared transport. Each create() on
     * the exchange and presenter factories gets its own instance.
     */
    public final StatisticsObservables widgetDataSource() {
      return LegacyBridgeModule_ProvideWidgetDataSourceFactory.provideWidgetDataSource(legacyBridgeModule,
          (QuoteStream) transportProvider.get());
    }

    /**
     * apiProvider is unwrapped, so each call derives a UserApi from a new ApiFactory. userRepo()
     * and every view model given a UserRepo go through here.
     */
    public final UserApi userApi() {
      return ApiModule_ProvideUserApiFactory.provideUserApi(apiModule, (ApiFactory) apiProvider.get());
    }

    /**
     * Not cached: each call asks Koin, through the placeholder, for the DataStoreHolder.
     * SettingsRepo, AccountsRepo, AuthRepo and the biometric, passcode, onboard, event, news,
     * permissions, portfolio and recent-search repos are all built over it.
     */
    public final DataStoreHolder localDataSource() {
      return DataStoreModule_ProvideLocalDataSourceFactory.provideLocalDataSource(dataStoreModule,
          (Koin) koinHolderProvider.get());
    }

    /**
     * Combines the application context with the shared CurrentUserInteractor. injectApp calls it
     * once per App injection, which also forces case 1 and the Koin holder if they are not yet
     * built.
     */
    public final UserSource userSource() {
      return UserModule_ProvideUserSourceFactory.provideUserSource(userModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          (CurrentUserInteractor) currentUserInteractorProvider.get());
    }

    /**
     * Builds a new repo over a new UserApi on each call. Menu, profile deletion, settings and the
     * push token interactor each get their own.
     */
    public final UserRepo userRepo() {
      return new UserRepo(userApi());
    }

    public final AccountStatementApi accountStatementApi() {
      return ApiModule_ProvideAccountStatementApiFactory.provideAccountStatementApi(apiModule, (ApiFactory) apiProvider.get());
    }

    public final AccountsApi accountsApi() {
      return ApiModule_ProvideAccountsApiFactory.provideAccountsApi(apiModule, (ApiFactory) apiProvider.get());
    }

    public final AuthApi authApi() {
      return ApiModule_ProvideAuthApiFactory.provideAuthApi(apiModule, (ApiFactory) apiProvider.get());
    }

    /**
     * Reads preferences from the application context on each call. It feeds the legacy user
     * session (case 8) and legacySettingsSource.
     */
    public final LegacyPreferences legacyPreferences() {
      return LegacyPreferencesModule_ProvideLegacyPreferencesFactory.provideLegacyPreferences(legacyPreferencesModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * New repo over the Koin-provided local data source on each call. Only the biometric
     * interactor (case 26) uses it.
     */
    public final BiometricRepo biometricRepo() {
      return new BiometricRepo(localDataSource());
    }

    public final ChartsApi chartsApi() {
      return ApiModule_ProvideChartsApiFactory.provideChartsApi(apiModule, (ApiFactory) apiProvider.get());
    }

    /**
     * Builds a channel from a new config on each call. Only case 5 calls it, and since that case
     * is memoized, one channel ends up inside the shared transport.
     */
    public final TransportChannel transportChannel() {
      return ApiModule_ProvideTransportChannelFactory.provideTransportChannel(apiModule, transportChannelConfig());
    }

    /**
     * Derives the channel config from the API module and the application context. It is rebuilt
     * whenever transportChannel() is called.
     */
    public final TransportChannelConfig transportChannelConfig() {
      return ApiModule_ProvideTransportChannelConfigFactory.provideTransportChannelConfig(apiModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Adapts the memoized CachingConnectionSpecProvider. Reading it forces case 6, which needs
     * envInteractor and envResolver and therefore the Koin holder.
     */
    public final ConnectionSpecProvider connectionSpecProvider() {
      return ConnectionModule_ProvideConnectionSpecProviderFactory.provideConnectionSpecProvider(connectionModule,
          (CachingConnectionSpecProvider) cachingConnectionSpecProvider.get());
    }

    /**
     * Koin lookup used only by case 17, so each new CurrentAccountInteractor triggers one.
     */
    public final CurrentAccountSource currentAccountSource() {
      return KoinInteropModule_ProvideCurrentAccountSourceFactory.provideCurrentAccountSource(koinInteropModule,
          (Koin) koinHolderProvider.get());
    }

    /**
     * Built on each call from the app version code, the API module's env config and a new EnvRepo.
     * Callers include case 6, case 19 and the debug, login and server view models, each getting
     * its own interactor.
     */
    public final EnvInteractor envInteractor() {
      return new EnvInteractor(versionCode(), apiModule.envConfig(), envRepo());
    }

    /**
     * Uses IoModule's IO dispatcher, the shared scope, the context and the env DataStore obtained
     * from Koin, all resolved again on each call.
     */
    public final EnvRepo envRepo() {
      return new EnvRepo(IoModule_IoDispatcherFactory.ioDispatcher(), (CoroutineScope) coroutineScopeProvider.get(),
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), envDataStore());
    }

    public final PrefsStore prefsStore() {
      return new PrefsStore(prefsDataStore());
    }

    /**
     * The provider is unscoped, so each call to this override returns a new interactor.
     */
    @Override
    public CurrentAccountInteractor currentAccountInteractor() {
      return (CurrentAccountInteractor) currentAccountInteractorProvider.get();
    }

    /**
     * Pairs the prefs DataStore from Koin with the reporter. Case 6 calls it once, since that case
     * is memoized.
     */
    public final EnvResolver envResolver() {
      return new EnvResolver(prefsDataStore(), CallableResolver.resolveCallable(reporterModule));
    }

    /**
     * Returns a new ApiFactory on each call, because apiProvider has no caching wrapper.
     */
    @Override
    public ApiFactory api() {
      return (ApiFactory) apiProvider.get();
    }

    /**
     * Looked up from Koin on each call. The notifier goes to the auth and connection states, many
     * view models, fragments and the studies list view.
     */
    @Override
    public Notifier notifier() {
      return KoinInteropModule_ProvideNotifierFactory.provideNotifier(koinInteropModule,
          (Koin) koinHolderProvider.get());
    }

    /**
     * Resolved from Koin on each call and member-injected into every view model that passes
     * through an inject* method.
     */
    public final ErrorHandler errorHandler() {
      return KoinInteropFactories.resolve(koinInteropModule,
          (Koin) koinHolderProvider.get());
    }

    /**
     * DoubleCheck.lazy memoizes its first get(), so one caller's Lazy always returns the same
     * AccountsRepo. Separate calls to this method yield separate Lazy objects, and so separate
     * repos.
     */
    @Override
    public Lazy lazyAccountsRepo() {
      return DoubleCheck.lazy(accountsRepoProvider);
    }

    public final FavouritesApi favouritesApi() {
      return ApiModule_ProvideFavouritesApiFactory.provideFavouritesApi(apiModule, (ApiFactory) apiProvider.get());
    }

    /**
     * Returns the shared QuoteStream. The first call anywhere builds the channel, the connection
     * spec and the env chain.
     */
    @Override
    public QuoteStream transport() {
      return (QuoteStream) transportProvider.get();
    }

    /**
     * Koin lookup used only by the logout watcher (case 24).
     */
    public final LogoutEventSource logoutEventSource() {
      return KoinInteropModule_ProvideLogoutEventSourceFactory.provideLogoutEventSource(koinInteropModule,
          (Koin) koinHolderProvider.get());
    }

    @Override
    public CurrentUserInteractor currentUserInteractor() {
      return (CurrentUserInteractor) currentUserInteractorProvider.get();
    }

    /**
     * Koin lookup used only by CreateOrderViewModel (view-model case 7).
     */
    public final OrderEntryBridge orderEntryBridge() {
      return KoinInteropModule_ProvideOrderEntryBridgeFactory.provideOrderEntryBridge(koinInteropModule,
          (Koin) koinHolderProvider.get());
    }

    /**
     * Wraps the memoized ConnectionStateContext, so the first call builds the context. The context
     * gets Disconnected only lazily.
     */
    @Override
    public ConnectionStateProvider connectionState() {
      return ConnectionModule_ProvideConnectionStateFactory.provideConnectionState(connectionModule,
          (ConnectionStateContext) connectionStateContextProvider.get());
    }

    /**
     * Koin lookup used by case 1 and case 24. Each call returns whatever Koin resolves at that
     * moment.
     */
    public final UserSessionSource userSessionSource() {
      return KoinInteropModule_ProvideUserSessionSourceFactory.provideUserSessionSource(koinInteropModule,
          (Koin) koinHolderProvider.get());
    }

    /**
     * A new builder on each call. The push service component it builds shares this graph through
     * appComponentImpl.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentImplBuilder(appComponentImpl);
    }

    /**
     * Derived through ResolvedClassProvider.resolveClass from the API module and a new ApiFactory.
     * HistoryRepo is its only consumer here.
     */
    public final HistoryApi historyApi() {
      return ResolvedClassProvider.resolveClass(apiModule, (ApiFactory) apiProvider.get());
    }

    @Override
    public void inject(App app) {
      injectApp(app);
    }

    /**
     * Creates every provider field. Placeholders must exist before the bindings that refer to
     * them, and setDelegate, allowed once per placeholder, must run before any get(). Nothing here
     * calls get(), so objects are built only on first request after this method returns.
     */
    public final void initialize(DefaultProviderModule defaultProviderModuleParam,
        VersionCodeProvider versionCodeProviderModuleParam, AppScopeFactory appScopeModuleParam,
        ApplicationContextModule applicationContextModuleParam, AuthStateModule authStateModuleParam,
        LegacyPreferencesModule legacyPreferencesModuleParam, ConnectionModule connectionModuleParam,
        CoroutineScopeProvider coroutineScopeProviderModuleParam, DataStoreModule dataStoreModuleParam,
        ProviderHolder reporterModuleParam, KoinInteropModule koinInteropModuleParam,
        LegacyBridgeModule legacyBridgeModuleParam, ApiModule apiModuleParam, UserModule userModuleParam,
        TransportServiceModule transportServiceModuleParam) {
      // Index 0, memoized: an AppScope made by ServiceFactory from the app scope module and the
      // application context.
      appScopeProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 0));
      coroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 2));
      // Created first because case 3's Koin holder takes the API, transport and current-user
      // providers, while the transport chain (5, 6, env data store) and case 1 in turn read Koin.
      // That forms a cycle through this binding.
      koinHolderProvider = new DelegateFactory();
      cachingConnectionSpecProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 6));
      transportProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 5));
      // Not memoized, so every get() runs case 4 and wraps the shared transport in a new
      // ApiFactory.
      apiProvider = new SwitchingProvider(appComponentImpl, 4);
      currentUserInteractorProvider = new DelegateFactory();
      // Delegate set once the API and transport providers exist, so the memoized case 3 can hand
      // those provider fields to the Koin holder.
      DelegateFactory.setDelegate(koinHolderProvider, DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 3)));
      // Case 1 reads Koin through userSessionSource and currentUserStore, and is memoized so all
      // consumers share one CurrentUserInteractor.
      DelegateFactory.setDelegate(currentUserInteractorProvider,
          DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 1)));
      settingsRepoProvider = new SwitchingProvider(appComponentImpl, 7);
      legacyUserSessionProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 8));
      transportServiceProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 9));
      accountsRepoProvider = new SwitchingProvider(appComponentImpl, 10);
      // The three auth placeholders come first because the bindings form a ring. The context
      // lazily needs the unauthorized state, the unauthorized state needs pending, pending needs
      // unauthorized and authorized, and authorized needs both.
      authStateContextProvider = new DelegateFactory();
      unauthorizedStateProvider = new DelegateFactory();
      authorizationPendingProvider = new DelegateFactory();
      // AuthRepo, CurrentAccountInteractor and LoginInteractor are unscoped, so each consumer
      // builds its own. FeatureFlags is memoized.
      authRepoProvider = new SwitchingProvider(appComponentImpl, 16);
      currentAccountInteractorProvider = new SwitchingProvider(appComponentImpl, 17);
      featureFlagsProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 18));
      loginInteractorProvider = new SwitchingProvider(appComponentImpl, 15);
      authorizedProvider = new SwitchingProvider(appComponentImpl, 14);
      // Delegates are set from the inner states outward. Only the context (index 11) is memoized,
      // so the pending and unauthorized states are rebuilt on every get().
      DelegateFactory.setDelegate(authorizationPendingProvider, new SwitchingProvider(appComponentImpl, 13));
      DelegateFactory.setDelegate(unauthorizedStateProvider, new SwitchingProvider(appComponentImpl, 12));
      DelegateFactory.setDelegate(authStateContextProvider,
          DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 11)));
      // Connection placeholders for the same reason as the auth ones. The context lazily needs
      // Disconnected, Disconnected needs Connecting, and Connecting and Connected each need the
      // other states.
      connectionStateContextProvider = new DelegateFactory();
      disconnectedProvider = new DelegateFactory();
      connectingProvider = new DelegateFactory();
      connectedProvider = new SwitchingProvider(appComponentImpl, 22);
      // Connecting is the only memoized connection state. Every Disconnected or Connected instance
      // leads to the same Connecting object.
      DelegateFactory.setDelegate(connectingProvider, DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 21)));
      DelegateFactory.setDelegate(disconnectedProvider, new SwitchingProvider(appComponentImpl, 20));
      // The context wraps Disconnected in DoubleCheck.lazy (case 19), so it keeps the first
      // Disconnected it creates.
      DelegateFactory.setDelegate(connectionStateContextProvider,
          DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 19)));
      // Memoized observer over the shared connection context and scope.
      transportLifecycleObserverProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 23));
      // Biometric, passcode and logout interactors are unscoped. The logout watcher (index 24) is
      // memoized and holds the logout provider.
      biometricInteractorProvider = new SwitchingProvider(appComponentImpl, 26);
      passcodeInteractorProvider = new SwitchingProvider(appComponentImpl, 27);
      logoutInteractorProvider = new SwitchingProvider(appComponentImpl, 25);
      logoutWatcherInteractorProvider = DoubleCheck.provider(new SwitchingProvider(appComponentImpl, 24));
      // SingleCheck keeps each anonymous factory once created. Every create() call on it still
      // builds a new exchange or presenter.
      exDividendsExchangeFactoryProvider = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 28));
      financingWidgetExchangeFactoryProvider = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 29));
      instrumentDetailsExchangeFactoryProvider = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 30));
      tradingHoursExchangeFactoryProvider = SingleCheck.provider(new SwitchingProvider(appComponentImpl, 31));
    }

    @Override
    public TransportService transportService() {
      return (TransportService) transportServiceProvider.get();
    }

    /**
     * Sets the AppScope singleton first, then a new UserSource. Building the UserSource may force
     * the shared CurrentUserInteractor and the Koin holder into existence.
     */
    public final App injectApp(App app) {
      App_MembersInjector.injectAppScope(app, (AppScope) appScopeProvider.get());
      App_MembersInjector.injectUserSource(app, userSource());
      return app;
    }

    /**
     * Built on each call from the context and the shared CurrentUserInteractor.
     */
    @Override
    public LegacyUserProvider legacyUserProvider() {
      return LegacyBridgeModule_ProvideLegacyUserProviderFactory.provideLegacyUserProvider(legacyBridgeModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          (CurrentUserInteractor) currentUserInteractorProvider.get());
    }

    public final InstrumentsApi instrumentApi() {
      return ApiModule_ProvideInstrumentApiFactory.provideInstrumentApi(apiModule, (ApiFactory) apiProvider.get());
    }

    /**
     * Each call gets the shared transport and a new ApiFactory. legacyServiceBridge below is built
     * from the same two inputs.
     */
    @Override
    public LegacyClientBridge legacyClientBridge() {
      return LegacyBridgeModule_ProvideLegacyClientBridgeFactory.provideLegacyClientBridge(legacyBridgeModule,
          (QuoteStream) transportProvider.get(), (ApiFactory) apiProvider.get());
    }

    /**
     * Koin lookup on each call. EnvRepo is its only consumer.
     */
    public final DataStore envDataStore() {
      return DataStoreModule_ProvideEnvDataStoreFactory.provideEnvDataStore(dataStoreModule,
          (Koin) koinHolderProvider.get());
    }

    @Override
    public LegacyServiceBridge legacyServiceBridge() {
      return LegacyBridgeModule_ProvideLegacyServiceBridgeFactory.provideLegacyServiceBridge(legacyBridgeModule,
          (QuoteStream) transportProvider.get(), (ApiFactory) apiProvider.get());
    }

    /**
     * Koin lookup on each call. It feeds envResolver and prefsStore.
     */
    public final DataStore prefsDataStore() {
      return DataStoreModule_ProvidePrefsDataStoreFactory.providePrefsDataStore(dataStoreModule,
          (Koin) koinHolderProvider.get());
    }

    @Override
    public OrdersRepo ordersRepo() {
      // New repo over a new OrdersApi on each call. The modify, net-orders and orders view models
      // each get their own.
      return new OrdersRepo(ordersApi());
    }

    /**
     * Koin lookup used only when case 18 builds the memoized FeatureFlags.
     */
    public final DataStore featureFlagsDataStore() {
      return DataStoreModule_ProvideFeatureFlagsDataStoreFactory.provideFeatureFlagsDataStore(dataStoreModule,
          (Koin) koinHolderProvider.get());
    }

    /**
     * Hands out the raw unscoped provider, so the caller decides how often AccountsRepo is built.
     */
    @Override
    public Provider getAccountsRepoProvider() {
      return accountsRepoProvider;
    }

    /**
     * Queries the version code module with the application context on every call. envInteractor
     * reads it each time it is built.
     */
    public final long versionCode() {
      return versionCodeProviderModule.getVersionCode(
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public LegacyTransportBridge legacyTransportBridge() {
      return LegacyBridgeModule_ProvideLegacyTransportBridgeFactory.provideLegacyTransportBridge(legacyBridgeModule,
          (QuoteStream) transportProvider.get());
    }

    public final NewsApi newsApi() {
      return ApiModule_ProvideNewsApiFactory.provideNewsApi(apiModule, (ApiFactory) apiProvider.get());
    }

    @Override
    public LegacyUserSession legacyUserSession() {
      // Returns the memoized legacy session built in case 8 from legacy preferences and the
      // current user.
      return (LegacyUserSession) legacyUserSessionProvider.get();
    }

    /**
     * Koin lookup on each call. RootActivity and MainFragment receive it.
     */
    public final NotificationChannel2 notificationChannelProvider() {
      return KoinInteropModule_ProvideNotificationChannelProviderFactory.provideNotificationChannelProvider(
          koinInteropModule, (Koin) koinHolderProvider.get());
    }

    @Override
    public EventRepo eventRepo() {
      // New EventRepo over the Koin data source on each call.
      return new EventRepo(localDataSource());
    }

    /**
     * Chains legacy preferences into a settings source and then into an instrument-details source.
     * All three are rebuilt per call.
     */
    public final InstrumentDetailsSource instrumentDetailsSource() {
      return LegacyBridgeModule_ProvideInstrumentDetailsSourceFactory.provideInstrumentDetailsSource(
          legacyBridgeModule, legacySettingsSource());
    }

    /**
     * Returns the shared immutable empty set from Collections, so callers see no contributed
     * values and cannot add any.
     */
    @Override
    public Set getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }

    public final OnboardRepo onboardRepo() {
      return new OnboardRepo(localDataSource());
    }

    @Override
    public LegacyAccountSource legacyAccountSource() {
      // Built over the memoized legacy session, so every account source shares that session
      // object.
      return LegacyBridgeModule_ProvideLegacyAccountSourceFactory.provideLegacyAccountSource(legacyBridgeModule,
          (LegacyUserSession) legacyUserSessionProvider.get());
    }

    public final OrdersApi ordersApi() {
      return ApiModule_ProvideOrdersApiFactory.provideOrdersApi(apiModule, (ApiFactory) apiProvider.get());
    }

    @Override
    public SettingsRepo settingsRepo() {
      // Returns a new SettingsRepo on each call, because settingsRepoProvider is unscoped.
      return (SettingsRepo) settingsRepoProvider.get();
    }

    /**
     * Casts the application context to HasAuthorizedScope and returns its scope. A context that
     * does not implement that interface throws ClassCastException here, and getScope() is read
     * again on every call.
     */
    private ClientComponent clientComponent() {
      return ((HasAuthorizedScope) ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)).getScope();
    }

    @Override
    public WatchlistsPreferencesProvider getWatchlistRepo() {
      // Builds a WatchlistsPreferencesProvider from the context and the shared current user on
      // each call, through accountModule.
      return accountModule.provideSortingStorageProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), currentUserInteractor());
    }

    @Override
    public AddInstrumentModel getSessionRepo() {
      // Loads watchlist dependencies for the current client scope and user. Then provideValue() is
      // called twice: once for the instruments stream and once for the SearchScopeImpl, with the
      // search model taken from the same dependencies.
      WatchlistDependencies dependencies = AccountLoader.loadAccount(accountModule, clientComponent(), currentUserInteractor());
      return new AddInstrumentModelImpl(dependencies.provideValue().getInstrumentsStream(), dependencies.getSearchModel(), new SearchScopeImpl(dependencies.provideValue()));
    }

    @Override
    public CurrentUserInteractor getWatchlistFlowRepo() {
      // Returns the shared CurrentUserInteractor despite the method name.
      return currentUserInteractor();
    }

    @Override
    public ConnectionProvider getOrderRepo() {
      // Returns a ConnectionProvider built by accountModule over the shared transport.
      return accountModule.provideInstrumentSearch(transport());
    }

    @Override
    public ValueProvider2 getAccountRepo() {
      // ModelResolver combines the account module, the shared transport and a new ApiFactory into
      // a ValueProvider2 on each call.
      return ModelResolver.resolveModel(accountModule, transport(), api());
    }

    @Override
    public app.ui.Provider getQuoteRepo() {
      // The returned type is this package's own Provider, not javax.inject.Provider. It is built
      // over the transport and a new ApiFactory.
      return accountModule.providePositionSource(transport(), api());
    }

    @Override
    public SettingsRepo getSettingsRepo() {
      return settingsRepo();
    }

    public final PasscodeRepo passcodeRepo() {
      // New repo over the Koin data source on each call. Only case 27 uses it.
      return new PasscodeRepo(localDataSource());
    }

    @Override
    public SessionProvider sessionProvider() {
      // Wraps the memoized AuthStateContext, so the first call anywhere builds the context, which
      // gets the unauthorized state lazily.
      return AuthStateModule_ProvideSessionProviderFactory.provideSessionProvider(authStateModule,
          (AuthStateContext) authStateContextProvider.get());
    }

    public final PositionsApi positionsApi() {
      // New PositionsApi from a new ApiFactory on each call. positionsRepo in the view-model
      // component is built on it.
      return ApiModule_ProvidePositionsApiFactory.providePositionsApi(apiModule, (ApiFactory) apiProvider.get());
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new retained-component builder on each call. Each build() gives a retained component
      // with its own lifecycle object.
      return new ActivityRetainedComponentImplBuilder(appComponentImpl);
    }

    public final PushTokenInteractor pushTokenInteractor() {
      // Built on each call from a new UserRepo, the shared scope and the context. Login (case 15),
      // logout (case 25), the debug view model and the push service each receive a separate one.
      return new PushTokenInteractor(userRepo(), (CoroutineScope) coroutineScopeProvider.get(),
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    public final LegacySettingsSource legacySettingsSource() {
      // Built from new legacy preferences on each call. instrumentDetailsSource is its only
      // consumer here.
      return LegacyBridgeModule_ProvideLegacySettingsSourceFactory.provideLegacySettingsSource(legacyBridgeModule,
          legacyPreferences());
    }

    public final CurrentAccountStore currentAccountStore() {
      // Koin lookups for the account store, user store and debug settings. Each call resolves them
      // again.
      return KoinInteropModule_ProvideCurrentAccountStoreFactory.provideCurrentAccountStore(koinInteropModule,
          (Koin) koinHolderProvider.get());
    }

    public final CurrentUserStore currentUserStore() {
      return KoinInteropModule_ProvideCurrentUserStoreFactory.provideCurrentUserStore(koinInteropModule,
          (Koin) koinHolderProvider.get());
    }

    public final DebugSettings debugSettings() {
      return KoinInteropModule_ProvideDebugSettingsFactory.provideDebugSettings(koinInteropModule,
          (Koin) koinHolderProvider.get());
    }

    /**
     * Stores every module before calling initialize, so each SwitchingProvider finds its modules
     * in place when it is first asked.
     */
    public AppComponentImpl(DefaultProviderModule defaultProviderModuleParam,
        VersionCodeProvider versionCodeProviderModuleParam, AppScopeFactory appScopeModuleParam,
        ApplicationContextModule applicationContextModuleParam, AuthStateModule authStateModuleParam,
        LegacyPreferencesModule legacyPreferencesModuleParam, ConnectionModule connectionModuleParam,
        CoroutineScopeProvider coroutineScopeProviderModuleParam, DataStoreModule dataStoreModuleParam,
        ProviderHolder reporterModuleParam, KoinInteropModule koinInteropModuleParam,
        LegacyBridgeModule legacyBridgeModuleParam, ApiModule apiModuleParam, UserModule userModuleParam,
        TransportServiceModule transportServiceModuleParam) {
      this.appScopeModule = appScopeModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.userModule = userModuleParam;
      this.coroutineScopeProviderModule = coroutineScopeProviderModuleParam;
      this.koinInteropModule = koinInteropModuleParam;
      this.apiModule = apiModuleParam;
      this.connectionModule = connectionModuleParam;
      this.versionCodeProviderModule = versionCodeProviderModuleParam;
      this.dataStoreModule = dataStoreModuleParam;
      this.reporterModule = reporterModuleParam;
      this.legacyBridgeModule = legacyBridgeModuleParam;
      this.legacyPreferencesModule = legacyPreferencesModuleParam;
      this.transportServiceModule = transportServiceModuleParam;
      this.authStateModule = authStateModuleParam;
      this.defaultProviderModule = defaultProviderModuleParam;
      initialize(defaultProviderModuleParam, versionCodeProviderModuleParam, appScopeModuleParam,
          applicationContextModuleParam, authStateModuleParam, legacyPreferencesModuleParam, connectionModuleParam,
          coroutineScopeProviderModuleParam, dataStoreModuleParam, reporterModuleParam, koinInteropModuleParam,
          legacyBridgeModuleParam, apiModuleParam, userModuleParam, transportServiceModuleParam);
    }

    // Creates the singleton-scoped binding selected by index.
    public static final class SwitchingProvider implements Provider {
      public final AppComponentImpl appComponentImpl;

      /**
       * Selects a case in get(). Values 0 to 31 are handled. Whether the result is shared depends
       * on the wrapper that initialize puts around this provider, not on this class.
       */
      public final int index;

      public SwitchingProvider(AppComponentImpl appComponentImpl, int index) {
        this.appComponentImpl = appComponentImpl;
        this.index = index;
      }

      @Override
      public Object get() {
        // Each call runs the construction again. Any caching happens in the DoubleCheck or
        // SingleCheck wrapper that initialize placed around this provider.
        switch (index) {
          case 0:
            return ServiceFactory.create(appComponentImpl.appScopeModule,
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          case 1:
            // Reads Koin twice, through userSessionSource and currentUserStore, so the Koin holder
            // (case 3) is built first if needed.
            return new CurrentUserInteractor((CoroutineScope) appComponentImpl.coroutineScopeProvider.get(),
                appComponentImpl.userSessionSource(), appComponentImpl.currentUserStore());
          case 2:
            // Resolves the shared CoroutineScope from its module through ViewModelFactoryResolver.
            return ViewModelFactoryResolver.resolve(
                appComponentImpl.coroutineScopeProviderModule);
          case 3:
            // Passes providers, not instances, for the API, transport and current user. The Koin
            // holder can therefore exist before those bindings are built, which keeps the Koin
            // cycle from recursing at construction.
            return KoinInteropModule_ProvideKoinHolderFactory.provideKoinHolder(appComponentImpl.koinInteropModule,
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule),
                appComponentImpl.apiProvider, appComponentImpl.transportProvider,
                appComponentImpl.currentUserInteractorProvider);
          case 4:
            // Forces the shared transport. The ApiFactory it wraps is new on each call.
            return TaskResultHelper.invoke$lambda$1(appComponentImpl.apiModule,
                (QuoteStream) appComponentImpl.transportProvider.get());
          case 5:
            // Builds the transport from a new channel and the spec adapter. Reading the spec
            // forces case 6 and, through it, the env chain and Koin.
            return CallUnwrapper.callAndUnwrap(appComponentImpl.apiModule,
                appComponentImpl.transportChannel(), appComponentImpl.connectionSpecProvider());
          case 6:
            // Gets a new EnvInteractor and EnvResolver. Since this case is memoized, that happens
            // once per component.
            return new CachingConnectionSpecProvider(appComponentImpl.envInteractor(), appComponentImpl.envResolver());
          case 7:
            return new SettingsRepo(appComponentImpl.localDataSource());
          case 8:
            // Combines legacy preferences with the shared CurrentUserInteractor. Memoized, so one
            // legacy session exists per component.
            return LegacyBridgeModule_ProvideLegacyUserSessionFactory.provideLegacyUserSession(
                appComponentImpl.legacyBridgeModule, appComponentImpl.legacyPreferences(),
                (CurrentUserInteractor) appComponentImpl.currentUserInteractorProvider.get());
          case 9:
            return TransportServiceModule_ProvideTransportServiceFactory.provideTransportService(
                appComponentImpl.transportServiceModule, (QuoteStream) appComponentImpl.transportProvider.get());
          case 10:
            // Each AccountsRepo gets the shared scope, the Koin data source and a new AccountsApi.
            return new AccountsRepo((CoroutineScope) appComponentImpl.coroutineScopeProvider.get(),
                appComponentImpl.localDataSource(), appComponentImpl.accountsApi());
          case 11:
            // The unauthorized state arrives as DoubleCheck.lazy over its unscoped provider. The
            // context builds it only on first use and keeps that instance, while other callers of
            // unauthorizedStateProvider get new ones.
            return new AuthStateContext(DoubleCheck.lazy(appComponentImpl.unauthorizedStateProvider),
                (CoroutineScope) appComponentImpl.coroutineScopeProvider.get(),
                (QuoteStream) appComponentImpl.transportProvider.get(),
                CallableResolver.resolveCallable(appComponentImpl.reporterModule));
          case 12:
            // The unauthorized binding is an AuthorizationSubscriber. It receives the pending
            // provider rather than an instance, so no pending state exists until it calls get().
            return new AuthorizationSubscriber((AuthStateContext) appComponentImpl.authStateContextProvider.get(),
                appComponentImpl.authorizationPendingProvider);
          case 13:
            // Gets the shared context, providers for both neighbouring states, the shared
            // transport and a LoginInteractor built for this instance. Holding providers keeps the
            // ring of states from being built recursively.
            return new AuthorizationPending((AuthStateContext) appComponentImpl.authStateContextProvider.get(),
                appComponentImpl.unauthorizedStateProvider, appComponentImpl.authorizedProvider,
                (QuoteStream) appComponentImpl.transportProvider.get(),
                (LoginInteractor) appComponentImpl.loginInteractorProvider.get());
          case 14:
            // Like the pending state, but it also receives the notifier and the default provider.
            // Its neighbours are unauthorized and pending.
            return new Authorized((AuthStateContext) appComponentImpl.authStateContextProvider.get(),
                appComponentImpl.unauthorizedStateProvider, appComponentImpl.authorizationPendingProvider,
                (LoginInteractor) appComponentImpl.loginInteractorProvider.get(),
                (QuoteStream) appComponentImpl.transportProvider.get(), appComponentImpl.notifier(),
                DefaultProviderModule_ProvideDefaultProviderFactory.provideDefaultProvider(
                    appComponentImpl.defaultProviderModule));
          case 15:
            // Each LoginInteractor gets providers for AuthRepo and CurrentAccountInteractor plus a
            // new PushTokenInteractor and AuthApi. The current user, feature flags and scope are
            // the shared instances.
            return new LoginInteractor((CurrentUserInteractor) appComponentImpl.currentUserInteractorProvider.get(),
                appComponentImpl.authRepoProvider, appComponentImpl.currentAccountInteractorProvider,
                DefaultProviderModule_ProvideDefaultProviderFactory.provideDefaultProvider(
                    appComponentImpl.defaultProviderModule),
                (FeatureFlags) appComponentImpl.featureFlagsProvider.get(), appComponentImpl.pushTokenInteractor(),
                CallableResolver.resolveCallable(appComponentImpl.reporterModule),
                appComponentImpl.authApi(), (CoroutineScope) appComponentImpl.coroutineScopeProvider.get());
          case 16:
            return new AuthRepo(appComponentImpl.localDataSource());
          case 17:
            // Each interactor gets the reporter, a Koin account source and store, and an
            // AccountsRepo built for it.
            return new CurrentAccountInteractor(
                CallableResolver.resolveCallable(appComponentImpl.reporterModule),
                appComponentImpl.currentAccountSource(), (AccountsRepo) appComponentImpl.accountsRepoProvider.get(),
                appComponentImpl.currentAccountStore());
          case 18:
            // Built from the feature-flags DataStore and the context. Memoized, so it is read once
            // per component.
            return new FeatureFlags(appComponentImpl.featureFlagsDataStore(),
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          case 19:
            // Mirrors case 11. The Disconnected state is lazy and kept once obtained, and the
            // interactor and reporter are taken at construction.
            return new ConnectionStateContext((CoroutineScope) appComponentImpl.coroutineScopeProvider.get(),
                DoubleCheck.lazy(appComponentImpl.disconnectedProvider),
                (QuoteStream) appComponentImpl.transportProvider.get(), appComponentImpl.envInteractor(),
                CallableResolver.resolveCallable(appComponentImpl.reporterModule));
          case 20:
            // Holds the shared Connecting state through its provider. Each Disconnected is new.
            return new Disconnected((QuoteStream) appComponentImpl.transportProvider.get(),
                (ConnectionStateContext) appComponentImpl.connectionStateContextProvider.get(),
                appComponentImpl.connectingProvider);
          case 21:
            // Memoized, and receives providers to both Disconnected and Connected, so every
            // transition out of it builds a new target state.
            return new Connecting((QuoteStream) appComponentImpl.transportProvider.get(), appComponentImpl.notifier(),
                (ConnectionStateContext) appComponentImpl.connectionStateContextProvider.get(),
                appComponentImpl.disconnectedProvider, appComponentImpl.connectedProvider,
                (CoroutineScope) appComponentImpl.coroutineScopeProvider.get());
          case 22:
            // Holds providers for Connecting, which is shared, and Disconnected, which is new each
            // time.
            return new Connected((QuoteStream) appComponentImpl.transportProvider.get(),
                (ConnectionStateContext) appComponentImpl.connectionStateContextProvider.get(),
                appComponentImpl.connectingProvider, appComponentImpl.disconnectedProvider);
          case 23:
            return new TransportLifecycleObserver(
                (ConnectionStateContext) appComponentImpl.connectionStateContextProvider.get(),
                (CoroutineScope) appComponentImpl.coroutineScopeProvider.get());
          case 24:
            // Logout arrives as a provider, so LogoutInteractor and its biometric and passcode
            // interactors are built only when the watcher calls get().
            return new LogoutWatcherInteractor(appComponentImpl.logoutEventSource(),
                appComponentImpl.userSessionSource(), appComponentImpl.logoutInteractorProvider,
                (CoroutineScope) appComponentImpl.coroutineScopeProvider.get());
          case 25:
            // Each LogoutInteractor gets its own AuthRepo, push token, biometric and passcode
            // interactors, plus the shared auth context and scope.
            return new LogoutInteractor((AuthRepo) appComponentImpl.authRepoProvider.get(),
                appComponentImpl.pushTokenInteractor(),
                CallableResolver.resolveCallable(appComponentImpl.reporterModule),
                (AuthStateContext) appComponentImpl.authStateContextProvider.get(),
                (BiometricInteractor) appComponentImpl.biometricInteractorProvider.get(),
                (PasscodeInteractor) appComponentImpl.passcodeInteractorProvider.get(),
                (CoroutineScope) appComponentImpl.coroutineScopeProvider.get());
          case 26:
            // Each BiometricInteractor pairs new biometric and onboard repos with a new AuthRepo
            // and the context.
            return new BiometricInteractor(appComponentImpl.biometricRepo(),
                (AuthRepo) appComponentImpl.authRepoProvider.get(), appComponentImpl.onboardRepo(),
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
          case 27:
            // Same pattern as case 26, with the passcode repo and the shared scope in place of the
            // context.
            return new PasscodeInteractor(appComponentImpl.passcodeRepo(),
                (AuthRepo) appComponentImpl.authRepoProvider.get(), appComponentImpl.onboardRepo(),
                (CoroutineScope) appComponentImpl.coroutineScopeProvider.get());
          case 28:
            // The factory object is cached by SingleCheck. Each create(s) builds a new exchange
            // with the string passed through and its own widget data source.
            return new ExDividendsExchange.Factory() {
              @Override
              public ExDividendsExchangeImpl create(String s) {
                return new ExDividendsExchangeImpl(s, appComponentImpl.widgetDataSource());
              }
            };
          case 29:
            // Same shape as case 28, for the financing widget exchange.
            return new FinancingWidgetExchange.Factory() {
              @Override
              public FinancingWidgetExchangeImpl create(String s) {
                return new FinancingWidgetExchangeImpl(s, appComponentImpl.widgetDataSource());
              }
            };
          case 30:
            return new InstrumentDetailsExchange.Factory() {
              @Override
              public InstrumentDetailsExchangeImpl create(String s) {
                // In addition to the data source, the account stream from a new
                // CurrentAccountInteractor is converted into an RxJava Observable through
                // kotlinx-coroutines-rx2 with EmptyCoroutineContext.
                return new InstrumentDetailsExchangeImpl(s, appComponentImpl.widgetDataSource(),
                    RxConvertKt.asObservable(appComponentImpl.currentAccountInteractor().getAccount(),
                        EmptyCoroutineContext.INSTANCE));
              }
            };
          case 31:
            return new TradingHoursPresenter.PresenterFactory() {
              @Override
              public TradingHoursPresenterImpl create(String s) {
                // Presenter factory like the exchanges above, but it passes the application
                // context instead of an account stream.
                return new TradingHoursPresenterImpl(s, appComponentImpl.widgetDataSource(),
                    ApplicationContextModule_ProvideContextFactory.provideContext(
                        appComponentImpl.applicationContextModule));
              }
            };
          default:
            // Any index outside 0 to 31 means initialize and this switch disagree. Failing with
            // AssertionError exposes that on first use.
            throw new AssertionError(index);
        }
      }
    }
  }

  /**
   * Service-level component. It only member-injects the push service and keeps no providers of its
   * own.
   */
  public static final class ServiceComponentImpl extends ServiceSubcomponent {
    public final ServiceComponentImpl serviceComponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    @Override
    public void inject(FirebasePushService service) {
      injectFirebasePushService(service);
    }

    /**
     * Injects four members in turn. The connection state and the session provider wrap the shared
     * ConnectionStateContext and AuthStateContext. The push token interactor and the reporter are
     * obtained afresh for each service.
     */
    public final FirebasePushService injectFirebasePushService(FirebasePushService service) {
      FirebasePushService_MembersInjector.injectPushTokenInteractor(service, appComponentImpl.pushTokenInteractor());
      FirebasePushService_MembersInjector.injectConnectionState(service, appComponentImpl.connectionState());
      FirebasePushService_MembersInjector.injectSessionProvider(service, appComponentImpl.sessionProvider());
      FirebasePushService_MembersInjector.injectReporter(service,
          CallableResolver.resolveCallable(appComponentImpl.reporterModule));
      return service;
    }

    public ServiceComponentImpl(AppComponentImpl appComponentImpl, Service service) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  /**
   * Retained across the activity's configuration changes in Hilt's retained scope. It holds only
   * the lifecycle provider and hands out activity builders tied to itself.
   */
  public static final class ActivityRetainedComponentImpl extends ActivityRetainedSubcomponent {
    public Provider activityRetainedLifecycleProvider;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Memoized, so every caller within this retained component sees the same
      // ActivityRetainedLifecycle.
      return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder on each call. Every activity component it builds shares this retained
      // component, and so its lifecycle.
      return new ActivityComponentImplBuilder(appComponentImpl, activityRetainedComponentImpl);
    }

    /**
     * Called from the constructor after appComponentImpl is assigned. It wraps index 0 in
     * DoubleCheck.
     */
    public final void initialize() {
      activityRetainedLifecycleProvider = DoubleCheck.provider(
          new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, 0));
    }

    public ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      initialize();
    }

    public static final class SwitchingProvider implements Provider {
      public final AppComponentImpl appComponentImpl;

      public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      public final int index;

      public SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int index) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.index = index;
      }

      @Override
      public Object get() {
        // Index 0 is the only binding. Any other value throws AssertionError.
        if (index != 0) {
          throw new AssertionError(index);
        }
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
            .provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Built by ViewModelComponentImplBuilder with a SavedStateHandle and ViewModelLifecycle. It
   * holds one unscoped provider per view model plus OnboardingHelper, and factory methods for
   * repos and interactors only view models use.
   */
  public static final class ViewModelComponentImpl extends ViewModelSubcomponent {
    public Provider accountStatementViewModelProvider;

    public Provider accountToolbarViewModelProvider;

    public Provider accountsViewModelProvider;

    public Provider biometricPromptViewModelProvider;

    public Provider biometricSetupViewModelProvider;

    public Provider cashBalancesViewModelProvider;

    public Provider createCashOrderViewModelProvider;

    public Provider createOrderViewModelProvider;

    public Provider debugViewModelProvider;

    public Provider historyViewModelProvider;

    public Provider lastUserLoginViewModelProvider;

    public Provider loginViewModelProvider;

    public Provider mainViewModelProvider;

    public Provider menuViewModelProvider;

    public Provider modifyCashOrderViewModelProvider;

    public Provider netOrdersViewModelProvider;

    public Provider netPositionsViewModelProvider;

    public Provider newsListViewModelProvider;

    /**
     * Not listed in getHiltViewModelMap. Only case 18 reaches it, through DoubleCheck.lazy, so
     * each OnboardViewModel gets at most one helper.
     */
    public Provider onboardingHelperProvider;

    public Provider onboardViewModelProvider;

    public Provider ordersViewModelProvider;

    public Provider passcodeChangeViewModelProvider;

    public Provider passcodeCreateViewModelProvider;

    public Provider passcodeEnterViewModelProvider;

    public Provider portfolioViewModelProvider;

    public Provider positionDetailsViewModelProvider;

    public Provider positionsViewModelProvider;

    public Provider profileDeletionViewModelProvider;

    public Provider pushNotificationPermissionViewModelProvider;

    public Provider rootViewModelProvider;

    public Provider searchViewModelProvider;

    public Provider serverAddViewModelProvider;

    public Provider serverSelectViewModelProvider;

    public Provider settingsViewModelProvider;

    public Provider signupViewModelProvider;

    public Provider splashViewModelProvider;

    public Provider symbolDetailsViewModelProvider;

    public Provider themeSwitcherViewModelProvider;

    public Provider webLoginViewModelProvider;

    public Provider webViewViewModelProvider;

    public final ViewModelComponentImpl viewModelComponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Member injection after construction. The error handler is resolved from Koin and the
     * reporter through CallableResolver, both again for each view model.
     */
    public final ThemeSwitcherViewModel injectThemeSwitcherViewModel(ThemeSwitcherViewModel model) {
      BaseViewModelInjector.injectErrorHandler(model, appComponentImpl.errorHandler());
      BaseViewModelInjector.injectReporter(model,
          CallableResolver.resolveCallable(appComponentImpl.reporterModule));
      return model;
    }

    public final WebLoginViewModel injectWebLoginViewModel(WebLoginViewModel model) {
      BaseViewModelInjector.injectErrorHandler(model, appComponentImpl.errorHandler());
      BaseViewModelInjector.injectReporter(model,
          CallableResolver.resolveCallable(appComponentImpl.reporterModule));
      return model;
    }

    public final WebViewViewModel injectWebViewViewModel(WebViewViewModel model) {
      BaseViewModelInjector.injectErrorHandler(model, appComponentImpl.errorHandler());
      BaseViewModelInjector.injectReporter(model,
          CallableResolver.resolveCallable(appComponentImpl.reporterModule));
      return model;
    }

    /**
     * New repo over a new InstrumentsApi on each call. SearchViewModel ends up with two, one
     * direct and one inside recentSearchesInteractor.
     */
    public final InstrumentRepo instrumentRepo() {
      return new InstrumentRepo(appComponentImpl.instrumentApi());
    }

    public final NewsRepo newsRepo() {
      // Pairs a new NewsApi with the Koin data source and IoModule's IO dispatcher.
      return new NewsRepo(appComponentImpl.newsApi(), appComponentImpl.localDataSource(),
          IoModule_IoDispatcherFactory.ioDispatcher());
    }

    public final OneClickTradingInteractor oneClickTradingInteractor() {
      // Each interactor gets a new CurrentAccountInteractor and SettingsRepo, together with the
      // shared FeatureFlags.
      return new OneClickTradingInteractor(
          (CurrentAccountInteractor) appComponentImpl.currentAccountInteractorProvider.get(),
          (SettingsRepo) appComponentImpl.settingsRepoProvider.get(),
          (FeatureFlags) appComponentImpl.featureFlagsProvider.get());
    }

    public final OrderEntryRepo orderEntryRepo() {
      // Order entry needs both orders and accounts APIs, each derived from its own new ApiFactory.
      return new OrderEntryRepo(appComponentImpl.ordersApi(), appComponentImpl.accountsApi(),
          ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
    }

    public final PermissionsRepo permissionsRepo() {
      return new PermissionsRepo(appComponentImpl.localDataSource());
    }

    public final PortfolioRepo portfolioRepo() {
      return new PortfolioRepo(appComponentImpl.localDataSource());
    }

    public final PositionsRepo positionsRepo() {
      return new PositionsRepo(appComponentImpl.positionsApi());
    }

    public final RecentSearchesInteractor recentSearchesInteractor() {
      // Pairs a new recent-searches repo with a new instrument repo. Only SearchViewModel uses it.
      return new RecentSearchesInteractor(recentSearchesRepo(), instrumentRepo());
    }

    public final RecentSearchesRepo recentSearchesRepo() {
      return new RecentSearchesRepo(appComponentImpl.localDataSource());
    }

    public final AccountStatementInteractor accountStatementInteractor() {
      // Combines the shared scope, the context, a new statement repo, the notifier and the IO
      // dispatcher.
      return new AccountStatementInteractor((CoroutineScope) appComponentImpl.coroutineScopeProvider.get(),
          ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule),
          accountStatementRepo(), appComponentImpl.notifier(), IoModule_IoDispatcherFactory.ioDispatcher());
    }

    public final AccountStatementRepo accountStatementRepo() {
      return new AccountStatementRepo(appComponentImpl.accountStatementApi());
    }

    public final ChartsRepo chartsRepo() {
      return new ChartsRepo(appComponentImpl.chartsApi());
    }

    public final ExternalLinksInteractor externalLinksInteractor() {
      // A new interactor per call, over a new AuthApi and the default provider. Login, signup and
      // splash each get one.
      return new ExternalLinksInteractor(appComponentImpl.authApi(),
          DefaultProviderModule_ProvideDefaultProviderFactory.provideDefaultProvider(
              appComponentImpl.defaultProviderModule));
    }

    public final FavouritesRepo favouritesRepo() {
      return new FavouritesRepo(appComponentImpl.favouritesApi());
    }

    public final HistoryInteractor historyInteractor() {
      // Pairs a new history repo with a new CurrentAccountInteractor.
      return new HistoryInteractor(historyRepo(),
          (CurrentAccountInteractor) appComponentImpl.currentAccountInteractorProvider.get());
    }

    public final HistoryRepo historyRepo() {
      return new HistoryRepo(appComponentImpl.historyApi());
    }

    /**
     * Each index must match a case in SwitchingProvider.get. The onboarding fields are assigned
     * out of numeric order, with helper 19 before view model 18, which is fine because each names
     * its index explicitly.
     */
    public final void initialize(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      accountStatementViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
      accountToolbarViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
      accountsViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
      biometricPromptViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
      biometricSetupViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
      cashBalancesViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
      createCashOrderViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
      createOrderViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
      debugViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 8);
      historyViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 9);
      lastUserLoginViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 10);
      loginViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 11);
      mainViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 12);
      menuViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 13);
      modifyCashOrderViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 14);
      netOrdersViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 15);
      netPositionsViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 16);
      newsListViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 17);
      onboardingHelperProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 19);
      onboardViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 18);
      ordersViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 20);
      passcodeChangeViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 21);
      passcodeCreateViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 22);
      passcodeEnterViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 23);
      portfolioViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 24);
      positionDetailsViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 25);
      positionsViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 26);
      profileDeletionViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 27);
      pushNotificationPermissionViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 28);
      rootViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 29);
      searchViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 30);
      serverAddViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 31);
      serverSelectViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 32);
      settingsViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 33);
      signupViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 34);
      splashViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 35);
      symbolDetailsViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 36);
      themeSwitcherViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 37);
      webLoginViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 38);
      webViewViewModelProvider = new SwitchingProvider(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 39);
    }

    @Override
    public Map getHiltViewModelMap() {
      // Keys are fully qualified class names and must equal the names in
      // ActivityComponentImpl.getViewModelKeys. Every provider except onboardingHelperProvider is
      // listed, 39 in total, and each builds a new view model per get(). build() yields an
      // unmodifiable map.
      return MapBuilder.newMapBuilder(39)
          .put("com.fenvetro.aurora.mobile.android.presentation.account_statement.AccountStatementViewModel", accountStatementViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.account_toolbar.AccountToolbarViewModel", accountToolbarViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.accounts.AccountsViewModel", accountsViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.biometric_prompt.BiometricPromptViewModel", biometricPromptViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.biometric_setup.BiometricSetupViewModel", biometricSetupViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.cash_balances.CashBalancesViewModel", cashBalancesViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateCashOrderViewModel", createCashOrderViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.orderentry.create.CreateOrderViewModel", createOrderViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.debug.DebugViewModel", debugViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.history.HistoryViewModel", historyViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.last_user.LastUserLoginViewModel", lastUserLoginViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.login.LoginViewModel", loginViewModelProvider)
          .put("com.fenvetro.dxmarket.client.ui.generic.activity.MainViewModel", mainViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.menu.MenuViewModel", menuViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel", modifyCashOrderViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.orders.net_orders.NetOrdersViewModel", netOrdersViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.positions.net_positions.NetPositionsViewModel", netPositionsViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.news.NewsListViewModel", newsListViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.navigation.graphs.OnboardViewModel", onboardViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.orders.orders.OrdersViewModel", ordersViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.passcode_change.PasscodeChangeViewModel", passcodeChangeViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.passcode_create.PasscodeCreateViewModel", passcodeCreateViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.passcode_enter.PasscodeEnterViewModel", passcodeEnterViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.portfolio.PortfolioViewModel", portfolioViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.positions.position_details.PositionDetailsViewModel", positionDetailsViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.positions.positions.PositionsViewModel", positionsViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.profile_deletion.ProfileDeletionViewModel", profileDeletionViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.push_notification_permissions.PushNotificationPermissionViewModel", pushNotificationPermissionViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.root.RootViewModel", rootViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.instrument_search.SearchViewModel", searchViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.server_add_dialog.ServerAddViewModel", serverAddViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.server_select_dialog.ServerSelectViewModel", serverSelectViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.settings.SettingsViewModel", settingsViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.signup.SignupViewModel", signupViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.splash.SplashViewModel", splashViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.symbol_details.SymbolDetailsViewModel", symbolDetailsViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.theme_switcher.ThemeSwitcherViewModel", themeSwitcherViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.loginweb.WebLoginViewModel", webLoginViewModelProvider)
          .put("com.fenvetro.aurora.mobile.android.presentation.webview.WebViewViewModel", webViewViewModelProvider)
          .build();
    }

    /**
     * Used by case 0. The statement view model leaves here with its error handler and reporter
     * set.
     */
    public final AccountStatementViewModel injectAccountStatementViewModel(AccountStatementViewModel model) {
      BaseViewModelInjector.injectErrorHandler(model, appComponentImpl.errorHandler());
      BaseViewModelInjector.injectReporter(model,
          CallableResolver.resolveCallable(appComponentImpl.reporterModule));
      return model;
    }

    public final AccountToolbarViewModel injectAccountToolbarViewModel(AccountToolbarViewModel model) {
      BaseViewModelInjector.injectErrorHandler(model, appComponentImpl.errorHandler());
      BaseViewModelInjector.injectReporter(model,
          CallableResolver.resolveCallable(appComponentImpl.reporterModule));
      return model;
    }

    /**
     * Used by case 2 after AccountsViewModelFactory builds the model.
     */
    public final AccountsViewModel injectAccountsViewModel(AccountsViewModel model) {
      BaseViewModelInjector.injectErrorHandler(model, appComponentImpl.errorHandler());
      BaseViewModelInjector.injectReporter(model,
          CallableResolver.resolveCallable(appComponentImpl.reporterModule));
      return model;
    }

    public final CashBalancesViewModel injectCashBalancesViewModel(CashBalancesViewModel model) {
      BaseViewModelInjector.injectErrorHandler(model, appComponentImpl.errorHandler());
      BaseViewModelInjector.injectReporter(model,
          CallableResolver.resolveCallable(appComponentImpl.reporterModule));
      return model;
    }

    /**
     * Used by case 6, after CashOrderViewModelFactory builds the model from new instrument and
     * order-entry repos.
     */
    public final CreateCashOrderViewModel injectCreateCashOrderViewModel(CreateCashOrderViewModel model) {
      BaseViewModelInjector.injectErrorHandler(model, appComponentImpl.errorHandler());
      BaseViewModelInjector.injectReporter(model,
          CallableResolver.resolveCallable(appComponentImpl.reporterModule));
      return model;
    }

    public final HistoryViewModel injectHistoryViewModel(HistoryViewModel model) {
      BaseViewModelInjector.injectErrorHandler(model, appComponentImpl.errorHandler());
      BaseViewModelInjector.injectReporter(model,
          CallableResolver.resolveCallable(appComponentImpl.reporterModule));
      return model;
    }

    /**
     * Used by case 11. LoginViewModel is returned only after both members are injected, so they
     * are set before the model reaches Hilt.
     */
    public final LoginViewModel injectLoginViewModel(LoginViewModel model) {
      BaseViewModelInjector.injectErrorHandler(model, appComponentImpl.errorHandler());
      BaseViewModelInjector.injectReporter(model,
          CallableResolver.resolveCallable(appComponentImpl.reporterModule));
      return model;
    }

    public final MenuViewModel injectMenuViewModel(MenuViewModel model) {
      BaseViewModelInjector.injectErrorHandler(model, appComponentImpl.errorHandler());
      BaseViewModelInjector.injectReporter(model,
          CallableResolver.resolveCallable(appComponentImpl.reporterModule));
      return model;
    }

    public final ModifyCashOrderViewModel injectModifyCashOrderViewModel(ModifyCashOrderViewModel model) {
      BaseViewModelInjector.injectErrorHandler(model, appComponentImpl.errorHandler());
      BaseViewModelInjector.injectReporter(model,
          CallableResolver.resolveCallable(appComponentImpl.reporterModule));
      return model;
    }

    public final NetOrdersViewModel injectNetOrdersViewModel(NetOrdersViewModel model) {
      BaseViewModelInjector.injectErrorHandler(model, appComponentImpl.errorHandler());
      BaseViewModelInjector.injectReporter(model,
          CallableResolver.resolveCallable(appComponentImpl.reporterModule));
      return model;
    }

    /**
     * Used by case 16 after NetPositionsViewModelFactory builds the model.
     */
    public final NetPositionsViewModel injectNetPositionsViewModel(NetPositionsViewModel model) {
      BaseViewModelInjector.injectErrorHandler(model, appComponentImpl.errorHandler());
      BaseViewModelInjector.injectReporter(model,
          CallableResolver.resolveCallable(appComponentImpl.reporterModule));
      return model;
    }

    public final NewsListViewModel injectNewsListViewModel(NewsListViewModel model) {
      BaseViewModelInjector.injectErrorHandler(model, appComponentImpl.errorHandler());
      BaseViewModelInjector.injectReporter(model,
          CallableResolver.resolveCallable(appComponentImpl.reporterModule));
      return model;
    }

    public final OrdersViewModel injectOrdersViewModel(OrdersViewModel model) {
      BaseViewModelInjector.injectErrorHandler(model, appComponentImpl.errorHandler());
      BaseViewModelInjector.injectReporter(model,
          CallableResolver.resolveCallable(appComponentImpl.reporterModule));
      return model;
    }

    /**
     * Used by case 21. PasscodeChangeViewModelFactory.create builds the model before these members
     * are set.
     */
    public final PasscodeChangeViewModel injectPasscodeChangeViewModel(PasscodeChangeViewModel model) {
      BaseViewModelInjector.injectErrorHandler(model, appComponentImpl.errorHandler());
      BaseViewModelInjector.injectReporter(model,
          CallableResolver.resolveCallable(appComponentImpl.reporterModule));
      return model;
    }

    public final PasscodeCreateViewModel injectPasscodeCreateViewModel(PasscodeCreateViewModel model) {
      BaseViewModelInjector.injectErrorHandler(model, appComponentImpl.errorHandler());
      BaseViewModelInjector.injectReporter(model,
          CallableResolver.resolveCallable(appComponentImpl.reporterModule));
      return model;
    }

    public final PasscodeEnterViewModel injectPasscodeEnterViewModel(PasscodeEnterViewModel model) {
      BaseViewModelInjector.injectErrorHandler(model, appComponentImpl.errorHandler());
      BaseViewModelInjector.injectReporter(model,
          CallableResolver.resolveCallable(appComponentImpl.reporterModule));
      return model;
    }

    /**
     * Used by case 24 after PortfolioViewModelFactory builds the model from a new portfolio repo.
     */
    public final PortfolioViewModel injectPortfolioViewModel(PortfolioViewModel model) {
      BaseViewModelInjector.injectErrorHandler(model, appComponentImpl.errorHandler());
      BaseViewModelInjector.injectReporter(model,
          CallableResolver.resolveCallable(appComponentImpl.reporterModule));
      return model;
    }

    public final PositionDetailsViewModel injectPositionDetailsViewModel(PositionDetailsViewModel model) {
      BaseViewModelInjector.injectErrorHandler(model, appComponentImpl.errorHandler());
      BaseViewModelInjector.injectReporter(model,
          CallableResolver.resolveCallable(appComponentImpl.reporterModule));
      return model;
    }

    public final PositionsViewModel injectPositionsViewModel(PositionsViewModel model) {
      BaseViewModelInjector.injectErrorHandler(model, appComponentImpl.errorHandler());
      BaseViewModelInjector.injectReporter(model,
          CallableResolver.resolveCallable(appComponentImpl.reporterModule));
      return model;
    }

    /**
     * Used by case 30 after SearchViewModelFactory builds the model.
     */
    public final SearchViewModel injectSearchViewModel(SearchViewModel model) {
      BaseViewModelInjector.injectErrorHandler(model, appComponentImpl.errorHandler());
      BaseViewModelInjector.injectReporter(model,
          CallableResolver.resolveCallable(appComponentImpl.reporterModule));
      return model;
    }

    public final ServerAddViewModel injectServerAddViewModel(ServerAddViewModel model) {
      BaseViewModelInjector.injectErrorHandler(model, appComponentImpl.errorHandler());
      BaseViewModelInjector.injectReporter(model,
          CallableResolver.resolveCallable(appComponentImpl.reporterModule));
      return model;
    }

    public final ServerSelectViewModel injectServerSelectViewModel(ServerSelectViewModel model) {
      BaseViewModelInjector.injectErrorHandler(model, appComponentImpl.errorHandler());
      BaseViewModelInjector.injectReporter(model,
          CallableResolver.resolveCallable(appComponentImpl.reporterModule));
      return model;
    }

    public final SettingsViewModel injectSettingsViewModel(SettingsViewModel model) {
      BaseViewModelInjector.injectErrorHandler(model, appComponentImpl.errorHandler());
      BaseViewModelInjector.injectReporter(model,
          CallableResolver.resolveCallable(appComponentImpl.reporterModule));
      return model;
    }

    public final SignupViewModel injectSignupViewModel(SignupViewModel model) {
      BaseViewModelInjector.injectErrorHandler(model, appComponentImpl.errorHandler());
      BaseViewModelInjector.injectReporter(model,
          CallableResolver.resolveCallable(appComponentImpl.reporterModule));
      return model;
    }

    /**
     * Used by case 35 after SplashViewModelFactory.create builds the model.
     */
    public final SplashViewModel injectSplashViewModel(SplashViewModel model) {
      BaseViewModelInjector.injectErrorHandler(model, appComponentImpl.errorHandler());
      BaseViewModelInjector.injectReporter(model,
          CallableResolver.resolveCallable(appComponentImpl.reporterModule));
      return model;
    }

    public final SymbolDetailsViewModel injectSymbolDetailsViewModel(SymbolDetailsViewModel model) {
      BaseViewModelInjector.injectErrorHandler(model, appComponentImpl.errorHandler());
      BaseViewModelInjector.injectReporter(model,
          CallableResolver.resolveCallable(appComponentImpl.reporterModule));
      return model;
    }

    /**
     * Stores both parent components before initialize. The providers created there read them only
     * when get() is called.
     */
    public ViewModelComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandle,
        ViewModelLifecycle viewModelLifecycle) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      initialize(savedStateHandle, viewModelLifecycle);
    }

    // Creates the view model binding selected by index.
    public static final class SwitchingProvider implements Provider {
      public final AppComponentImpl appComponentImpl;

      public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      public final ViewModelComponentImpl viewModelComponentImpl;

      /**
       * Values 0 to 39 are handled. Anything else hits the AssertionError in get().
       */
      public final int index;

      public SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, ViewModelComponentImpl viewModelComponentImpl,
          int index) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.index = index;
      }

      @Override
      public Object get() {
        // Cases that wrap the result in an inject* call set the error handler and reporter. Cases
        // 3, 4, 7, 8, 10, 12, 18, 19, 27, 28 and 29 return the constructed object directly.
        switch (index) {
          case 0:
            // The statement view model gets a new CurrentAccountInteractor, a new AccountsRepo, a
            // new statement interactor and the notifier.
            return viewModelComponentImpl.injectAccountStatementViewModel(
                AccountStatementViewModel_Factory.newInstance(
                    (CurrentAccountInteractor) appComponentImpl.currentAccountInteractorProvider.get(),
                    (AccountsRepo) appComponentImpl.accountsRepoProvider.get(),
                    viewModelComponentImpl.accountStatementInteractor(), appComponentImpl.notifier()));
          case 1:
            return viewModelComponentImpl.injectAccountToolbarViewModel(
                AccountToolbarViewModel_Factory.newInstance(
                    (CurrentAccountInteractor) appComponentImpl.currentAccountInteractorProvider.get(),
                    DefaultProviderModule_ProvideDefaultProviderFactory.provideDefaultProvider(
                        appComponentImpl.defaultProviderModule),
                    (AccountsRepo) appComponentImpl.accountsRepoProvider.get()));
          case 2:
            return viewModelComponentImpl.injectAccountsViewModel(
                AccountsViewModelFactory.createViewModel((AccountsRepo) appComponentImpl.accountsRepoProvider.get(),
                    (CurrentAccountInteractor) appComponentImpl.currentAccountInteractorProvider.get(),
                    DefaultProviderModule_ProvideDefaultProviderFactory.provideDefaultProvider(
                        appComponentImpl.defaultProviderModule)));
          case 3:
            // The biometric interactor is wrapped in DoubleCheck.lazy, so it is built on first use
            // and then kept for this view model.
            return new BiometricPromptViewModel(
                (CurrentUserInteractor) appComponentImpl.currentUserInteractorProvider.get(),
                DoubleCheck.lazy(appComponentImpl.biometricInteractorProvider),
                DefaultProviderModule_ProvideDefaultProviderFactory.provideDefaultProvider(
                    appComponentImpl.defaultProviderModule));
          case 4:
            return new BiometricSetupViewModel(
                (BiometricInteractor) appComponentImpl.biometricInteractorProvider.get(), appComponentImpl.notifier());
          case 5:
            return viewModelComponentImpl.injectCashBalancesViewModel(
                CashBalancesViewModelFactory.createCashBalancesViewModel((AccountsRepo) appComponentImpl.accountsRepoProvider.get()));
          case 6:
            // CashOrderViewModelFactory receives new instrument and order-entry repos plus the
            // notifier.
            return viewModelComponentImpl.injectCreateCashOrderViewModel(
                CashOrderViewModelFactory.createViewModel(viewModelComponentImpl.instrumentRepo(),
                    viewModelComponentImpl.orderEntryRepo(), appComponentImpl.notifier()));
          case 7:
            return new CreateOrderViewModel(appComponentImpl.orderEntryBridge());
          case 8:
            // The debug view model receives a new EnvInteractor and PushTokenInteractor alongside
            // the shared feature flags and connection state.
            return new DebugViewModel(appComponentImpl.envInteractor(),
                (FeatureFlags) appComponentImpl.featureFlagsProvider.get(), appComponentImpl.debugSettings(),
                appComponentImpl.connectionState(), appComponentImpl.pushTokenInteractor());
          case 9:
            return viewModelComponentImpl.injectHistoryViewModel(
                HistoryViewModel_Factory.newInstance(
                    (CurrentAccountInteractor) appComponentImpl.currentAccountInteractorProvider.get(),
                    viewModelComponentImpl.historyInteractor(), appComponentImpl.notifier(),
                    (AccountsRepo) appComponentImpl.accountsRepoProvider.get()));
          case 10:
            // Receives the logout provider rather than an instance, so each get() inside the view
            // model builds a new LogoutInteractor.
            return new LastUserLoginViewModel(appComponentImpl.sessionProvider(), appComponentImpl.notifier(),
                DefaultProviderModule_ProvideDefaultProviderFactory.provideDefaultProvider(
                    appComponentImpl.defaultProviderModule),
                appComponentImpl.logoutInteractorProvider);
          case 11:
            // Among the inputs, only the biometric interactor is lazy. The session provider and
            // connection state wrap the shared contexts.
            return viewModelComponentImpl.injectLoginViewModel(
                LoginViewModel_Factory.newInstance((FeatureFlags) appComponentImpl.featureFlagsProvider.get(),
                    appComponentImpl.sessionProvider(), viewModelComponentImpl.externalLinksInteractor(),
                    DoubleCheck.lazy(appComponentImpl.biometricInteractorProvider), appComponentImpl.envInteractor(),
                    appComponentImpl.notifier(),
                    DefaultProviderModule_ProvideDefaultProviderFactory.provideDefaultProvider(
                        appComponentImpl.defaultProviderModule),
                    appComponentImpl.connectionState()));
          case 12:
            // Receives settingsRepoProvider itself, so each access inside the model can produce a
            // new SettingsRepo.
            return new MainViewModel(
                DefaultProviderModule_ProvideDefaultProviderFactory.provideDefaultProvider(
                    appComponentImpl.defaultProviderModule),
                appComponentImpl.settingsRepoProvider,
                (CurrentUserInteractor) appComponentImpl.currentUserInteractorProvider.get(),
                (FeatureFlags) appComponentImpl.featureFlagsProvider.get());
          case 13:
            return viewModelComponentImpl.injectMenuViewModel(
                MenuViewModel_Factory.newInstance(
                    (CurrentUserInteractor) appComponentImpl.currentUserInteractorProvider.get(),
                    appComponentImpl.userRepo(),
                    DefaultProviderModule_ProvideDefaultProviderFactory.provideDefaultProvider(
                        appComponentImpl.defaultProviderModule)));
          case 14:
            return viewModelComponentImpl.injectModifyCashOrderViewModel(
                ModifyCashOrderViewModelFactory.createModifyCashOrderViewModel(viewModelComponentImpl.orderEntryRepo(),
                    appComponentImpl.ordersRepo(), viewModelComponentImpl.chartsRepo(), appComponentImpl.notifier()));
          case 15:
            return viewModelComponentImpl.injectNetOrdersViewModel(
                NetOrdersViewModel_Factory.newInstance(appComponentImpl.ordersRepo(),
                    (CurrentAccountInteractor) appComponentImpl.currentAccountInteractorProvider.get(),
                    appComponentImpl.notifier(),
                    DefaultProviderModule_ProvideDefaultProviderFactory.provideDefaultProvider(
                        appComponentImpl.defaultProviderModule)));
          case 16:
            return viewModelComponentImpl.injectNetPositionsViewModel(
                NetPositionsViewModelFactory.createNetPositionsViewModel(viewModelComponentImpl.positionsRepo(),
                    (CurrentAccountInteractor) appComponentImpl.currentAccountInteractorProvider.get(),
                    appComponentImpl.notifier(),
                    DefaultProviderModule_ProvideDefaultProviderFactory.provideDefaultProvider(
                        appComponentImpl.defaultProviderModule)));
          case 17:
            return viewModelComponentImpl.injectNewsListViewModel(
                NewsListViewModel_Factory.newInstance(viewModelComponentImpl.newsRepo()));
          case 18:
            // The onboarding helper is lazy and kept, so OnboardingHelper with its interactors is
            // created only when first needed.
            return new OnboardViewModel(DoubleCheck.lazy(viewModelComponentImpl.onboardingHelperProvider),
                DefaultProviderModule_ProvideDefaultProviderFactory.provideDefaultProvider(
                    appComponentImpl.defaultProviderModule));
          case 19:
            // Built only through onboardingHelperProvider. It combines new passcode and biometric
            // interactors, an onboard repo and the shared flags.
            return new OnboardingHelper((PasscodeInteractor) appComponentImpl.passcodeInteractorProvider.get(),
                (BiometricInteractor) appComponentImpl.biometricInteractorProvider.get(),
                appComponentImpl.onboardRepo(), (FeatureFlags) appComponentImpl.featureFlagsProvider.get());
          case 20:
            return viewModelComponentImpl.injectOrdersViewModel(
                OrdersViewModel_Factory.newInstance(appComponentImpl.ordersRepo(),
                    (CurrentAccountInteractor) appComponentImpl.currentAccountInteractorProvider.get(),
                    appComponentImpl.notifier(),
                    DefaultProviderModule_ProvideDefaultProviderFactory.provideDefaultProvider(
                        appComponentImpl.defaultProviderModule)));
          case 21:
            return viewModelComponentImpl.injectPasscodeChangeViewModel(
                PasscodeChangeViewModelFactory.create(
                    (PasscodeInteractor) appComponentImpl.passcodeInteractorProvider.get(),
                    (LogoutInteractor) appComponentImpl.logoutInteractorProvider.get(),
                    DefaultProviderModule_ProvideDefaultProviderFactory.provideDefaultProvider(
                        appComponentImpl.defaultProviderModule)));
          case 22:
            return viewModelComponentImpl.injectPasscodeCreateViewModel(
                PasscodeCreateViewModelFactory.createPasscodeCreateViewModel(
                    (PasscodeInteractor) appComponentImpl.passcodeInteractorProvider.get(),
                    DefaultProviderModule_ProvideDefaultProviderFactory.provideDefaultProvider(
                        appComponentImpl.defaultProviderModule)));
          case 23:
            // Passes biometricInteractorProvider itself, not a Lazy, so each get() by the view
            // model yields a new BiometricInteractor.
            return viewModelComponentImpl.injectPasscodeEnterViewModel(
                PasscodeEnterViewModel_Factory.newInstance(
                    (PasscodeInteractor) appComponentImpl.passcodeInteractorProvider.get(),
                    appComponentImpl.biometricInteractorProvider, appComponentImpl.notifier(),
                    DefaultProviderModule_ProvideDefaultProviderFactory.provideDefaultProvider(
                        appComponentImpl.defaultProviderModule)));
          case 24:
            return viewModelComponentImpl.injectPortfolioViewModel(
                PortfolioViewModelFactory.createPortfolioViewModel(viewModelComponentImpl.portfolioRepo(),
                    (CurrentAccountInteractor) appComponentImpl.currentAccountInteractorProvider.get(),
                    DefaultProviderModule_ProvideDefaultProviderFactory.provideDefaultProvider(
                        appComponentImpl.defaultProviderModule)));
          case 25:
            return viewModelComponentImpl.injectPositionDetailsViewModel(
                PositionDetailsViewModelFactory.create(viewModelComponentImpl.positionsRepo()));
          case 26:
            return viewModelComponentImpl.injectPositionsViewModel(
                PositionsViewModel_Factory.newInstance(viewModelComponentImpl.positionsRepo(),
                    (CurrentAccountInteractor) appComponentImpl.currentAccountInteractorProvider.get(),
                    appComponentImpl.notifier(),
                    DefaultProviderModule_ProvideDefaultProviderFactory.provideDefaultProvider(
                        appComponentImpl.defaultProviderModule)));
          case 27:
            // Gets a new UserRepo and a new LogoutInteractor taken directly from the unscoped
            // provider.
            return new ProfileDeletionViewModel(appComponentImpl.userRepo(), appComponentImpl.notifier(),
                DefaultProviderModule_ProvideDefaultProviderFactory.provideDefaultProvider(
                    appComponentImpl.defaultProviderModule), (LogoutInteractor) appComponentImpl.logoutInteractorProvider.get());
          case 28:
            return new PushNotificationPermissionViewModel(viewModelComponentImpl.permissionsRepo());
          case 29:
            // Like MainViewModel, it holds the unscoped settings provider together with the shared
            // user interactor.
            return new RootViewModel((CurrentUserInteractor) appComponentImpl.currentUserInteractorProvider.get(),
                appComponentImpl.settingsRepoProvider);
          case 30:
            // Builds two separate InstrumentRepo objects: one passed directly and one inside the
            // RecentSearchesInteractor.
            return viewModelComponentImpl.injectSearchViewModel(
                SearchViewModelFactory.createSearchViewModel(viewModelComponentImpl.instrumentRepo(),
                    viewModelComponentImpl.recentSearchesInteractor(), viewModelComponentImpl.favouritesRepo(),
                    DefaultProviderModule_ProvideDefaultProviderFactory.provideDefaultProvider(
                        appComponentImpl.defaultProviderModule),
                    appComponentImpl.notifier()));
          case 31:
            return viewModelComponentImpl.injectServerAddViewModel(
                ServerAddViewModel_Factory.newInstance(appComponentImpl.envInteractor(), appComponentImpl.notifier()));
          case 32:
            return viewModelComponentImpl.injectServerSelectViewModel(
                ServerSelectViewModel_Factory.newInstance(appComponentImpl.envInteractor()));
          case 33:
            // Gets eight dependencies. The biometric, passcode and logout interactors and the
            // settings repo are new instances, and the user repo and one-click interactor are
            // built per call too.
            return viewModelComponentImpl.injectSettingsViewModel(
                SettingsViewModel_Factory.newInstance(
                    (BiometricInteractor) appComponentImpl.biometricInteractorProvider.get(),
                    (PasscodeInteractor) appComponentImpl.passcodeInteractorProvider.get(),
                    (SettingsRepo) appComponentImpl.settingsRepoProvider.get(),
                    viewModelComponentImpl.oneClickTradingInteractor(),
                    (LogoutInteractor) appComponentImpl.logoutInteractorProvider.get(), appComponentImpl.userRepo(),
                    DefaultProviderModule_ProvideDefaultProviderFactory.provideDefaultProvider(
                        appComponentImpl.defaultProviderModule),
                    appComponentImpl.notifier()));
          case 34:
            return viewModelComponentImpl.injectSignupViewModel(
                SignupViewModel_Factory.newInstance(viewModelComponentImpl.externalLinksInteractor(),
                    (FeatureFlags) appComponentImpl.featureFlagsProvider.get(), appComponentImpl.notifier(),
                    DefaultProviderModule_ProvideDefaultProviderFactory.provideDefaultProvider(
                        appComponentImpl.defaultProviderModule)));
          case 35:
            // The passcode and login interactors are wrapped in DoubleCheck.lazy, so each is built
            // at most once per splash view model, and only if used.
            return viewModelComponentImpl.injectSplashViewModel(
                SplashViewModelFactory.create(
                    (CurrentUserInteractor) appComponentImpl.currentUserInteractorProvider.get(),
                    DoubleCheck.lazy(appComponentImpl.passcodeInteractorProvider),
                    viewModelComponentImpl.externalLinksInteractor(),
                    (FeatureFlags) appComponentImpl.featureFlagsProvider.get(),
                    DefaultProviderModule_ProvideDefaultProviderFactory.provideDefaultProvider(
                        appComponentImpl.defaultProviderModule),
                    appComponentImpl.connectionState(), DoubleCheck.lazy(appComponentImpl.loginInteractorProvider)));
          case 36:
            // Only the shared FeatureFlags goes into the factory function, whose name is used as
            // it stands.
            return viewModelComponentImpl.injectSymbolDetailsViewModel(
                SymbolDetailsViewModelFactory.invoke$_init_$_anonymous_((FeatureFlags) appComponentImpl.featureFlagsProvider.get()));
          case 37:
            return viewModelComponentImpl.injectThemeSwitcherViewModel(
                ThemeSwitcherViewModelFactory.create((SettingsRepo) appComponentImpl.settingsRepoProvider.get(),
                    DefaultProviderModule_ProvideDefaultProviderFactory.provideDefaultProvider(
                        appComponentImpl.defaultProviderModule)));
          case 38:
            return viewModelComponentImpl.injectWebLoginViewModel(
                WebLoginViewModel_Factory.newInstance(appComponentImpl.sessionProvider(),
                    appComponentImpl.connectionState(), appComponentImpl.settingsRepoProvider,
                    (CurrentUserInteractor) appComponentImpl.currentUserInteractorProvider.get()));
          case 39:
            return viewModelComponentImpl.injectWebViewViewModel(
                WebViewViewModel_Factory.newInstance((FeatureFlags) appComponentImpl.featureFlagsProvider.get(),
                    (SettingsRepo) appComponentImpl.settingsRepoProvider.get()));
          default:
            throw new AssertionError(index);
        }
      }
    }
  }

  /**
   * Per-activity component. It exposes the view-model key set and factory, child builders, and the
   * RootActivity member injection.
   */
  public static final class ActivityComponentImpl extends ActivitySubcomponent {
    public final ActivityComponentImpl activityComponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the key set with a new ViewModelComponentImplBuilder bound to this activity's
      // retained component. View models built through it draw from the same retained component as
      // the activity.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          new ViewModelComponentImplBuilder(appComponentImpl, activityRetainedComponentImpl));
    }

    @Override
    public Set getViewModelKeys() {
      // Built again on every call from 39 helper functions, each returning one view-model class
      // name. The names must match the keys of getHiltViewModelMap.
      return SetBuilder.newSetBuilder(39)
          .add(AccountStatementViewModelName.viewModelClassName())
          .add(AccountToolbarViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(AccountsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(BiometricPromptViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(BiometricSetupViewModelName.getClassName())
          .add(CashBalancesViewModelNames.getViewModelClassName())
          .add(CreateCashOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ViewModelNames2.getViewModelName())
          .add(DebugViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(HistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(LastUserLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(LoginViewModelClass.className())
          .add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(MenuViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ModifyCashOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(NetOrdersViewModelName.getViewModelClassName())
          .add(NetPositionsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(NewsListViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ViewModelNames.getClassName())
          .add(OrdersViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(PasscodeChangeViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(PasscodeCreateViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(PasscodeEnterViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(PortfolioViewModelClassNames.getClassName())
          .add(PositionDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(PositionsViewModelNames.getViewModelClassName())
          .add(ProfileDeletionViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(PushPermissionViewModelName.getViewModelName())
          .add(RootViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ServerAddViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ServerSelectNames.viewModelClassName())
          .add(SettingsViewModelNames.getClassName())
          .add(SignupViewModelClassNames.signupViewModelClassName())
          .add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(SymbolDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ThemeSwitcherViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(WebLoginClassNames.className())
          .add(WebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .build();
    }

    @Override
    public void inject(RootActivity activity) {
      injectRootActivity(activity);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // The view, view-model and fragment builders each pass this activity component down, so
      // their products share the same parents.
      return new ViewComponentImplBuilder(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelComponentImplBuilder(appComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentImplBuilder(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    /**
     * The transport lifecycle observer and logout watcher are app-wide singletons, so every
     * RootActivity receives the same two objects. The notifier, session provider and channel
     * provider are looked up or built per injection.
     */
    public final RootActivity injectRootActivity(RootActivity activity) {
      RootActivity_MembersInjector.injectDefaultProvider(activity,
          DefaultProviderModule_ProvideDefaultProviderFactory.provideDefaultProvider(
              appComponentImpl.defaultProviderModule));
      RootActivity_MembersInjector.injectNotificationChannelProvider(activity,
          appComponentImpl.notificationChannelProvider());
      RootActivity_MembersInjector.injectSessionProvider(activity, appComponentImpl.sessionProvider());
      RootActivity_MembersInjector.injectTransportLifecycleObserver(activity,
          (TransportLifecycleObserver) appComponentImpl.transportLifecycleObserverProvider.get());
      RootActivity_MembersInjector.injectNotifier(activity, appComponentImpl.notifier());
      RootActivity_MembersInjector.injectLogoutWatcherInteractor(activity,
          (LogoutWatcherInteractor) appComponentImpl.logoutWatcherInteractorProvider.get());
      return activity;
    }

    public ActivityComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activity) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }
  }

  /**
   * Per-view component. Only StudiesListView is injected, and it receives the notifier through
   * StudiesListViewBinder.
   */
  public static final class ViewComponentImpl extends ViewSubcomponent {
    public final ViewComponentImpl viewComponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    @Override
    public void inject(StudiesListView view) {
      injectStudiesListView(view);
    }

    public final StudiesListView injectStudiesListView(StudiesListView view) {
      StudiesListViewBinder.setNotification(view, appComponentImpl.notifier());
      return view;
    }

    public ViewComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl,
        View view) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }
  }

  /**
   * Per-fragment component. Most injections hand over the notifier. The four widgets get their
   * cached factories, and the flow coordinators get a new ApiFactory.
   */
  public static final class FragmentComponentImpl extends FragmentSubcomponent {
    public final FragmentComponentImpl fragmentComponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public final ChartFragment injectChartFragment(ChartFragment fragment) {
      ChartFragment_MembersInjector.injectNotifier(fragment, appComponentImpl.notifier());
      return fragment;
    }

    public final ExDividendsWidget injectExDividendsWidget(ExDividendsWidget widget) {
      // The factory comes from a SingleCheck provider, so every ExDividendsWidget in the app
      // shares one factory object.
      ExDividendsWidget_MembersInjector.injectFactory(widget,
          (ExDividendsExchange.Factory) appComponentImpl.exDividendsExchangeFactoryProvider.get());
      return widget;
    }

    public final FinancingWidget injectFinancingWidget(FinancingWidget widget) {
      FinancingWidget_MembersInjector.injectFactory(widget,
          (FinancingWidgetExchange.Factory) appComponentImpl.financingWidgetExchangeFactoryProvider.get());
      return widget;
    }

    public final InstrumentDetailsWidget injectInstrumentDetailsWidget(InstrumentDetailsWidget widget) {
      InstrumentDetailsWidget_MembersInjector.injectFactory(widget,
          (InstrumentDetailsExchange.Factory) appComponentImpl.instrumentDetailsExchangeFactoryProvider.get());
      return widget;
    }

    public final MainFragment injectMainFragment(MainFragment fragment) {
      // MainFragment gets the notification channel provider from Koin and the default provider.
      MainFragment_MembersInjector.injectNotificationChannelProvider(fragment,
          appComponentImpl.notificationChannelProvider());
      MainFragment_MembersInjector.injectDefaultProvider(fragment,
          DefaultProviderModule_ProvideDefaultProviderFactory.provideDefaultProvider(
              appComponentImpl.defaultProviderModule));
      return fragment;
    }

    public final NetPositionDetailsFragment injectNetPositionDetailsFragment(NetPositionDetailsFragment fragment) {
      NetPositionDetailsFragment_MembersInjector.injectNotifier(fragment, appComponentImpl.notifier());
      return fragment;
    }

    public final OcoOrderDetailsFragment injectOcoOrderDetailsFragment(OcoOrderDetailsFragment fragment) {
      OcoOrderDetailsFragment_MembersInjector.injectNotifier(fragment, appComponentImpl.notifier());
      return fragment;
    }

    public final OrderCancelConfirmationDialog injectOrderCancelConfirmationDialog(
        OrderCancelConfirmationDialog dialog) {
      OrderCancelDialogBinder.setNotificationListener(dialog, appComponentImpl.notifier());
      return dialog;
    }

    public final OrderEditorFragment injectOrderEditorFragment(OrderEditorFragment fragment) {
      OrderEditorFragment_MembersInjector.injectNotifier(fragment, appComponentImpl.notifier());
      return fragment;
    }

    public final PositionCloseByFragment injectPositionCloseByFragment(PositionCloseByFragment fragment) {
      PositionCloseByFragment_MembersInjector.injectNotifier(fragment, appComponentImpl.notifier());
      return fragment;
    }

    public final PositionCloseConfirmationDialog injectPositionCloseConfirmationDialog(
        PositionCloseConfirmationDialog dialog) {
      PositionCloseConfirmationDialog_MembersInjector.injectNotifier(dialog, appComponentImpl.notifier());
      return dialog;
    }

    public final QuoteDetailsFlowCoordinatorImpl injectQuoteDetailsFlowCoordinatorImpl(
        QuoteDetailsFlowCoordinatorImpl impl) {
      // Each coordinator gets its own ApiFactory, because apiProvider is unscoped, together with
      // the notifier.
      QuoteDetailsFlowCoordinatorImpl_MembersInjector.injectApi(impl, (ApiFactory) appComponentImpl.apiProvider.get());
      QuoteDetailsFlowCoordinatorImpl_MembersInjector.injectNotifier(impl, appComponentImpl.notifier());
      return impl;
    }

    public final SingleOrderDetailsFragment injectSingleOrderDetailsFragment(SingleOrderDetailsFragment fragment) {
      // Sets the notifier through OrderDetailsNotificationSetter instead of a members injector.
      OrderDetailsNotificationSetter.setNotification(fragment, appComponentImpl.notifier());
      return fragment;
    }

    public final StudiesListFragment injectStudiesListFragment(StudiesListFragment fragment) {
      StudiesListFragment_MembersInjector.injectDefaultProvider(fragment,
          DefaultProviderModule_ProvideDefaultProviderFactory.provideDefaultProvider(
              appComponentImpl.defaultProviderModule));
      StudiesListFragment_MembersInjector.injectNotifier(fragment, appComponentImpl.notifier());
      return fragment;
    }

    public final TradingHoursWidget injectTradingHoursWidget(TradingHoursWidget widget) {
      TradingHoursWidget_MembersInjector.injectFactory(widget,
          (TradingHoursPresenter.PresenterFactory) appComponentImpl.tradingHoursExchangeFactoryProvider.get());
      return widget;
    }

    public final TradingScreenFlowCoordinator injectTradingScreenFlowCoordinator(
        TradingScreenFlowCoordinator coordinator) {
      TradingScreenFlowCoordinator_MembersInjector.injectApi(coordinator, (ApiFactory) appComponentImpl.apiProvider.get());
      return coordinator;
    }

    public final TradingViewFragment injectTradingViewFragment(TradingViewFragment fragment) {
      // Sets a new SettingsRepo and then passes the shared FeatureFlags to setTradingViewHelper.
      TradingViewFragmentInjector.setSettingsRepo(fragment,
          (SettingsRepo) appComponentImpl.settingsRepoProvider.get());
      TradingViewFragmentInjector.setTradingViewHelper(fragment,
          (FeatureFlags) appComponentImpl.featureFlagsProvider.get());
      return fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so fragments and their activity use the same view-model keys
      // and retained component.
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void inject(QuoteDetailsFlowCoordinatorImpl impl) {
      injectQuoteDetailsFlowCoordinatorImpl(impl);
    }

    @Override
    public void inject(OcoOrderDetailsFragment fragment) {
      injectOcoOrderDetailsFragment(fragment);
    }

    @Override
    public void inject(TradingViewFragment fragment) {
      injectTradingViewFragment(fragment);
    }

    @Override
    public void inject(NetPositionDetailsFragment fragment) {
      injectNetPositionDetailsFragment(fragment);
    }

    /**
     * Returns without injecting anything into the coordinator.
     */
    @Override
    public void inject(WatchlistFlowCoordinator coordinator) {
    }

    @Override
    public void inject(AccountSelectorFragment fragment) {
      injectAccountSelectorFragment(fragment);
    }

    @Override
    public void inject(ChartFragment fragment) {
      injectChartFragment(fragment);
    }

    @Override
    public void inject(StudiesListFragment fragment) {
      injectStudiesListFragment(fragment);
    }

    /**
     * Returns without injecting anything, as does the CreateCashOrderFragment overload below.
     */
    @Override
    public void inject(ModifyCashOrderFragment fragment) {
    }

    @Override
    public void inject(OrderEditorFragment fragment) {
      injectOrderEditorFragment(fragment);
    }

    @Override
    public void inject(TradingScreenFlowCoordinator coordinator) {
      injectTradingScreenFlowCoordinator(coordinator);
    }

    @Override
    public void inject(CreateCashOrderFragment fragment) {
    }

    @Override
    public void inject(MainFragment fragment) {
      injectMainFragment(fragment);
    }

    @Override
    public void inject(PositionCloseByFragment fragment) {
      injectPositionCloseByFragment(fragment);
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Builds a view-with-fragment component tied to this fragment component and its parents.
      return new ViewWithElementComponentImplBuilder(appComponentImpl, activityRetainedComponentImpl,
          activityComponentImpl, fragmentComponentImpl);
    }

    @Override
    public void inject(InstrumentDetailsWidget widget) {
      injectInstrumentDetailsWidget(widget);
    }

    @Override
    public void inject(AddInstrumentFragment fragment) {
      injectAddInstrumentFragment(fragment);
    }

    @Override
    public void inject(SingleOrderDetailsFragment fragment) {
      injectSingleOrderDetailsFragment(fragment);
    }

    @Override
    public void inject(PositionCloseConfirmationDialog dialog) {
      injectPositionCloseConfirmationDialog(dialog);
    }

    @Override
    public void inject(ExDividendsWidget widget) {
      injectExDividendsWidget(widget);
    }

    @Override
    public void inject(OrderCancelConfirmationDialog dialog) {
      injectOrderCancelConfirmationDialog(dialog);
    }

    @Override
    public void inject(FinancingWidget widget) {
      injectFinancingWidget(widget);
    }

    @Override
    public void inject(TradingHoursWidget widget) {
      injectTradingHoursWidget(widget);
    }

    public final AccountSelectorFragment injectAccountSelectorFragment(AccountSelectorFragment fragment) {
      // Passes the default provider to AccountSelectorBinder.setTracker as the fragment's only
      // injected value.
      AccountSelectorBinder.setTracker(fragment,
          DefaultProviderModule_ProvideDefaultProviderFactory.provideDefaultProvider(
              appComponentImpl.defaultProviderModule));
      return fragment;
    }

    public final AddInstrumentFragment injectAddInstrumentFragment(AddInstrumentFragment fragment) {
      AddInstrumentFragment_MembersInjector.injectNotifier(fragment, appComponentImpl.notifier());
      return fragment;
    }

    public FragmentComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl,
        Fragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }
  }

  /**
   * Holds only references to its four parent components. It offers no injection methods of its
   * own.
   */
  public static final class ViewWithElementComponentImpl extends ViewWithFragmentSubcomponent {
    public final ViewWithElementComponentImpl viewWithElementComponentImpl = this;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public final FragmentComponentImpl fragmentComponentImpl;

    public ViewWithElementComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl,
        FragmentComponentImpl fragmentComponentImpl, View view) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }
  }

  public static final class ServiceComponentImplBuilder implements ServiceComponentBuilder {
    public Service service;

    public final AppComponentImpl appComponentImpl;

    /**
     * checkBuilderRequirement throws IllegalStateException if service() was never called.
     */
    @Override
    public ServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(appComponentImpl, service);
    }

    @Override
    public ServiceComponentImplBuilder service(Service service) {
      // Rejects null with NullPointerException, so build() fails only when the setter was skipped.
      this.service = (Service) Preconditions.checkNotNull(service);
      return this;
    }

    public ServiceComponentImplBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  public static final class ViewModelComponentImplBuilder implements ViewModelComponentBuilder {
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    @Override
    public ViewModelSubcomponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(appComponentImpl, activityRetainedComponentImpl, savedStateHandle,
          viewModelLifecycle);
    }

    @Override
    public ViewModelComponentImplBuilder savedStateHandle(SavedStateHandle handle) {
      savedStateHandle = (SavedStateHandle) Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentImplBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      viewModelLifecycle = (ViewModelLifecycle) Preconditions.checkNotNull(lifecycle);
      return this;
    }

    public ViewModelComponentImplBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }
  }

  public static final class ViewComponentImplBuilder implements ViewComponentBuilder {
    public View view;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    @Override
    public ViewSubcomponent build() {
      // A view is required. Each build() makes a new ViewComponentImpl under the same activity
      // component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, view);
    }

    @Override
    public ViewComponentImplBuilder view(View view) {
      this.view = (View) Preconditions.checkNotNull(view);
      return this;
    }

    public ViewComponentImplBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }
  }

  public static final class ViewWithElementComponentImplBuilder implements ViewWithFragmentComponentBuilder {
    public View view;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public final FragmentComponentImpl fragmentComponentImpl;

    @Override
    public ViewWithFragmentSubcomponent build() {
      // Same requirement as the plain view builder, with the fragment component added as an extra
      // parent.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithElementComponentImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl,
          fragmentComponentImpl, view);
    }

    @Override
    public ViewWithElementComponentImplBuilder view(View view) {
      this.view = (View) Preconditions.checkNotNull(view);
      return this;
    }

    public ViewWithElementComponentImplBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl,
        FragmentComponentImpl fragmentComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }
  }

  public static final class FragmentComponentImplBuilder implements FragmentComponentBuilder {
    public Fragment fragment;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    @Override
    public FragmentSubcomponent build() {
      // A fragment is required. The component built here shares the activity and retained
      // components given to this builder.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl,
          fragment);
    }

    @Override
    public FragmentComponentImplBuilder fragment(Fragment fragment) {
      this.fragment = (Fragment) Preconditions.checkNotNull(fragment);
      return this;
    }

    public FragmentComponentImplBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }
  }

  public static final class ActivityComponentImplBuilder implements ActivityComponentBuilder {
    public Activity activity;

    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    @Override
    public ActivityComponentImplBuilder activity(Activity activity) {
      this.activity = (Activity) Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivitySubcomponent build() {
      // Throws IllegalStateException if activity() was not called. Otherwise it builds a component
      // under this builder's retained component.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(appComponentImpl, activityRetainedComponentImpl, activity);
    }

    public ActivityComponentImplBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }
  }

  public static final class ActivityRetainedComponentImplBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponentImpl appComponentImpl;

    @Override
    public ActivityRetainedSubcomponent build() {
      return new ActivityRetainedComponentImpl(appComponentImpl);
    }

    public ActivityRetainedComponentImplBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }
}
