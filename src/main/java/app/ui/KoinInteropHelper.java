package app.ui;

import com.fenvetro.aurora.mobile.android.di.KoinInteropModule;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the dependency resolved by the Koin interop module.
 */
public abstract class KoinInteropHelper implements Provider {

    public static InteropService resolveDependency(KoinInteropModule koinInterop, AppContext app) {
        // A result that is not an InteropService fails here with ClassCastException.
        return (InteropService) Preconditions.checkNotNullFromProvides(koinInterop.resolveService(app));
    }
}
