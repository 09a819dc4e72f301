/*
 * Gives the watchlist sorting storage for the current user. The storage is created once in the
 * constructor, keyed by the user's id, and the same instance is returned on every call.
 */
package app.ui;

import android.content.Context;

import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor;

public final class AccountProviderImpl implements WatchlistsPreferencesProvider {
    public final WatchlistSortingStorage sessionStore;

    /**
     * A null user id throws IllegalArgumentException with "Required value was null." before any
     * storage is created.
     */
    public AccountProviderImpl(Context context, CurrentUserInteractor currentUserInteractor) {
        String userId = currentUserInteractor.getUserId();
        if (userId == null) {
            String message = "Required value was null.".toString();
            throw new IllegalArgumentException(message);
        }
        this.sessionStore = new WatchlistSortingStorage(context, userId);
    }

    @Override
    public WatchlistSortingStorage getWatchlistsPreferences() {
        return this.sessionStore;
    }
}
