/*
 * Gets the SessionProvider from the module, which hands back the given AuthStateContext unchanged;
 * a null result throws instead of being returned.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.authentication.AuthStateContext;

import dagger.internal.Preconditions;

public abstract class AuthStateModule_ProvideSessionProviderFactory {
    public static SessionProvider provideSessionProvider(AuthStateModule instance, AuthStateContext context) {
        return Preconditions.checkNotNullFromProvides(instance.provideSessionProvider(context));
    }
}
