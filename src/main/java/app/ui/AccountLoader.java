package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor;

public abstract class AccountLoader implements Supplier {

    public static WatchlistDependencies loadAccount(AccountModule module, ClientComponent clientComponent, CurrentUserInteractor currentUserInteractor) {
        // A null result from the module fails here; otherwise it is cast to WatchlistDependencies.
        return (WatchlistDependencies) ProvisionChecks.checkProvidesNotNull(module.provideWatchlistFlowScope(clientComponent, currentUserInteractor));
    }
}
