/*
 * Static setters that each write one dependency into a FirebasePushService field. They touch
 * separate fields, so their order does not matter.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.PushTokenInteractor;
import com.fenvetro.aurora.mobile.android.services.FirebasePushService;

public abstract class FirebasePushService_MembersInjector {
    public static void injectPushTokenInteractor(FirebasePushService instance, PushTokenInteractor pushInteractor) {
        instance.pushInteractor = pushInteractor;
    }

    /**
     * Writes the field connectionStateAware, whose name differs from the method's.
     */
    public static void injectConnectionState(FirebasePushService instance, ConnectionStateProvider connectionStateAware) {
        instance.connectionStateAware = connectionStateAware;
    }

    /**
     * Writes the field authStateAware from a SessionProvider.
     */
    public static void injectSessionProvider(FirebasePushService instance, SessionProvider authStateAware) {
        instance.authStateAware = authStateAware;
    }

    /**
     * Writes the reporter field with the given ReportSink.
     */
    public static void injectReporter(FirebasePushService instance, ReportSink reporter) {
        instance.reporter = reporter;
    }
}
