package app.ui;

import com.fenvetro.aurora.mobile.android.di.KoinInteropModule;
import dagger.internal.Preconditions;

public abstract class InteropModuleProvider implements Supplier {
    public static AccountsCache provideBinding(KoinInteropModule delegate, AppContext scope) {
        // Each call asks the module again. The result goes through checkProvidesNotNull.
        return (AccountsCache) Preconditions.checkNotNullFromProvides(delegate.provideAccountsCache(scope));
    }
}
