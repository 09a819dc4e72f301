/*
 * Supplies the interop service by asking the Koin interop module with the app context, and
 * checkNotNullFromProvides rejects a null result with an exception.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.di.KoinInteropModule;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class KoinBindings implements Factory {
    public static InteropService resolve(KoinInteropModule koinInteropModule, AppContext appContext) {
        return Preconditions.checkNotNullFromProvides(koinInteropModule.provideInteropService(appContext));
    }
}
