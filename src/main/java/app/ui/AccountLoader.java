/*
 * Gets WatchlistDependencies from AccountModule.provideWatchlistFlowScope, using the client
 * component and the current-user interactor, and throws if the module returns null.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor;
import dagger.internal.Preconditions;

public abstract class AccountLoader implements Supplier {

    public static WatchlistDependencies loadAccount(AccountModule module, ClientComponent clientComponent, CurrentUserInteractor currentUserInteractor) {
        return (WatchlistDependencies) Preconditions.checkNotNullFromProvides(module.provideWatchlistFlowScope(clientComponent, currentUserInteractor));
    }
}
