/*
 * Resolves CurrentAccountSource from the given Koin container through the module, and a null
 * result throws a NullPointerException.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.di.KoinInteropModule;
import dagger.internal.Preconditions;
import org.koin.core.Koin;

public abstract class KoinInteropModule_ProvideCurrentAccountSourceFactory {
    public static CurrentAccountSource provideCurrentAccountSource(KoinInteropModule instance, Koin koin) {
        return Preconditions.checkNotNullFromProvides(instance.resolveCurrentAccountSource(koin));
    }
}
