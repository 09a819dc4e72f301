/*
 * Provides the caching spec provider as a ConnectionSpecProvider by narrowing what the module's
 * contentProvider returns.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.connection.CachingConnectionSpecProvider;

import dagger.internal.Preconditions;

public abstract class ConnectionModule_ProvideConnectionSpecProviderFactory {
    public static ConnectionSpecProvider provideConnectionSpecProvider(ConnectionModule instance,
            CachingConnectionSpecProvider provider) {
        // The cast throws ClassCastException unless the object also implements
        // ConnectionSpecProvider.
        return (ConnectionSpecProvider) Preconditions.checkNotNullFromProvides(instance.contentProvider(provider));
    }
}
