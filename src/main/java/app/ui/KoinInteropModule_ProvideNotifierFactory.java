/*
 * Resolves the Notifier from the given Koin container through the module; checkNotNullFromProvides
 * rejects a null with a NullPointerException.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.di.KoinInteropModule;
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import dagger.internal.Preconditions;
import org.koin.core.Koin;

public abstract class KoinInteropModule_ProvideNotifierFactory {
    public static Notifier provideNotifier(KoinInteropModule instance, Koin koin) {
        return Preconditions.checkNotNullFromProvides(instance.resolveNotifier(koin));
    }
}
