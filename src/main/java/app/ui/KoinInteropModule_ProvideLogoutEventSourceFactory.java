/*
 * Resolves the LogoutEventSource held in Koin via the module; a null result throws a
 * NullPointerException.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.di.KoinInteropModule;
import dagger.internal.Preconditions;
import org.koin.core.Koin;

public abstract class KoinInteropModule_ProvideLogoutEventSourceFactory {
    public static LogoutEventSource provideLogoutEventSource(KoinInteropModule instance, Koin koin) {
        return Preconditions.checkNotNullFromProvides(instance.resolveLogoutEventSource(koin));
    }
}
