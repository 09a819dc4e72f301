/*
 * Static setters, one for each injected field of RootActivity, each assigning the given object
 * straight to the activity's field and replacing any earlier one. Some names differ from the
 * fields they set: injectDefaultProvider sets analytics, injectNotificationChannelProvider sets
 * notificationChannel, and injectSessionProvider sets authStateAware.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.authentication.LogoutWatcherInteractor;
import com.fenvetro.aurora.mobile.android.interactors.connection.TransportLifecycleObserver;
import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationChannel2;
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.aurora.mobile.android.presentation.root.RootActivity;

public abstract class RootActivity_MembersInjector {
    /**
     * No null check, so passing null clears the field.
     */
    public static void injectDefaultProvider(RootActivity instance, AnalyticsSink analytics) {
        instance.analytics = analytics;
    }

    public static void injectNotificationChannelProvider(RootActivity instance, NotificationChannel2 notificationChannel) {
        instance.notificationChannel = notificationChannel;
    }

    public static void injectSessionProvider(RootActivity instance, SessionProvider authStateAware) {
        instance.authStateAware = authStateAware;
    }

    public static void injectTransportLifecycleObserver(RootActivity instance, TransportLifecycleObserver observer) {
        instance.transportLifecycleObserver = observer;
    }

    public static void injectNotifier(RootActivity instance, Notifier notifier) {
        instance.notifier = notifier;
    }

    public static void injectLogoutWatcherInteractor(RootActivity instance, LogoutWatcherInteractor interactor) {
        instance.logoutWatcherInteractor = interactor;
    }
}
