/*
 * Resolves the notification channel, typed NotificationChannel2, from Koin through
 * resolveNotificationChannel, and turns a null result into a NullPointerException.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.di.KoinInteropModule;
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationChannel2;
import dagger.internal.Preconditions;
import org.koin.core.Koin;

public abstract class KoinInteropModule_ProvideNotificationChannelProviderFactory {
    public static NotificationChannel2 provideNotificationChannelProvider(KoinInteropModule instance, Koin koin) {
        return Preconditions.checkNotNullFromProvides(instance.resolveNotificationChannel(koin));
    }
}
