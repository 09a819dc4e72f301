/*
 * Static injectors that assign the analytics sink and the notification channel straight into
 * MainFragment's fields; the fragment holds these values only after the injector has run.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationChannel2;
import com.fenvetro.dxmarket.client.ui.generic.activity.MainFragment;

public abstract class MainFragment_MembersInjector {
    public static void injectDefaultProvider(MainFragment instance, AnalyticsSink analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectNotificationChannelProvider(MainFragment instance, NotificationChannel2 notificationChannel) {
        instance.notificationChannel = notificationChannel;
    }
}
