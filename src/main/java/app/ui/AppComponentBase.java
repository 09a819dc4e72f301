/*
 * Declares the application component's contract: an injector for App, the builders that Hilt's
 * activity-retained and service component managers fetch through their entry points, and accessors
 * that let code outside injection pull single objects from the graph. Because it also implements
 * several entry-point interfaces, one cast of the component serves all of them, as
 * BaseApplication's cast to this type shows. Its methods are abstract, so the component that
 * extends it supplies every binding.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.CurrentAccountInteractor;
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor;
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.aurora.mobile.android.repos.EventRepo;
import com.fenvetro.aurora.mobile.android.repos.SettingsRepo;
import com.fenvetro.aurora.mobile.android.repos.order.OrdersRepo;
import com.fenvetro.aurora.wl.App;

import dagger.Lazy;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

import java.util.Set;

import javax.inject.Provider;

/**
 * The application component: it injects App, hands Hilt's managers the builders of the retained and
 * service components, and gives the legacy code the application-wide objects.
 */
public abstract class AppComponentBase implements HiltComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint, FullWatchlistEntryPoint, RepoProvider,
        CreateWatchlistEntryPoint {
    public abstract void inject(App app);

    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();

    /**
     * FragmentGetContextFix reads this set to decide whether its fix is turned off; the raw Set
     * type leaves callers to cast its elements.
     */
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    public abstract ApiFactory api();

    public abstract QuoteStream transport();

    public abstract TransportService transportService();

    public abstract ConnectionStateProvider connectionState();

    public abstract SessionProvider sessionProvider();

    public abstract Notifier notifier();

    /**
     * Answers the entry-point getter by delegating to notifier(), so both paths give the same
     * binding.
     */
    @Override
    public Notifier getNotifications() {
        return notifier();
    }

    public abstract CurrentUserInteractor currentUserInteractor();

    public abstract CurrentAccountInteractor currentAccountInteractor();

    /**
     * The Lazy builds the accounts repo on its first get() and returns that instance afterwards;
     * the Provider below may give a fresh instance per get() unless the binding is scoped.
     */
    public abstract Lazy lazyAccountsRepo();

    public abstract Provider getAccountsRepoProvider();

    public abstract OrdersRepo ordersRepo();

    public abstract SettingsRepo settingsRepo();

    public abstract EventRepo eventRepo();

    /**
     * The legacy accessors below are reached only by casting the component to this type, the way
     * BaseApplication reaches transport().
     */
    public abstract LegacyUserProvider legacyUserProvider();

    public abstract LegacyUserSession legacyUserSession();

    public abstract LegacyAccountSource legacyAccountSource();

    public abstract LegacyClientBridge legacyClientBridge();

    public abstract LegacyServiceBridge legacyServiceBridge();

    public abstract LegacyTransportBridge legacyTransportBridge();
}
