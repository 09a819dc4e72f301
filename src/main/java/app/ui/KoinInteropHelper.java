package app.ui;

import com.fenvetro.aurora.mobile.android.di.KoinInteropModule;

import app.ui.vi5;
import app.ui.yq5;

/**
 * Provides the dependency resolved by the Koin interop module.
 */
public abstract class KoinInteropHelper implements yq5 {

    public static InteropService resolveDependency(KoinInteropModule koinInterop, AppContext app) {
        // A result that is not an InteropService fails here with ClassCastException.
        return (InteropService) vi5.d(koinInterop.resolveService(app));
    }
}
