/*
 * Builds the user provider from the context and the current user interactor through the module;
 * checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package app.ui;

import android.content.Context;
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor;

import dagger.internal.Preconditions;

public abstract class LegacyBridgeModule_ProvideLegacyUserProviderFactory {
    public static LegacyUserProvider provideLegacyUserProvider(LegacyBridgeModule instance, Context context, CurrentUserInteractor users) {
        return Preconditions.checkNotNullFromProvides(instance.provideLegacyUserProvider(context, users));
    }
}
