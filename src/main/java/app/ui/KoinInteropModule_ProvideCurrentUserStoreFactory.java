/*
 * Hands the graph the CurrentUserStore that the module resolves from Koin, refusing a null with a
 * NullPointerException.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.di.KoinInteropModule;
import dagger.internal.Preconditions;
import org.koin.core.Koin;

public abstract class KoinInteropModule_ProvideCurrentUserStoreFactory {
    public static CurrentUserStore provideCurrentUserStore(KoinInteropModule instance, Koin koin) {
        return Preconditions.checkNotNullFromProvides(instance.resolveCurrentUserStore(koin));
    }
}
