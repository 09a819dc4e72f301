/*
 * Builds the user session from the older preferences and the current user interactor through the
 * module, throwing a NullPointerException on a null result.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor;

import dagger.internal.Preconditions;

public abstract class LegacyBridgeModule_ProvideLegacyUserSessionFactory {
    public static LegacyUserSession provideLegacyUserSession(LegacyBridgeModule instance, LegacyPreferences preferences, CurrentUserInteractor users) {
        return Preconditions.checkNotNullFromProvides(instance.provideLegacyUserSession(preferences, users));
    }
}
