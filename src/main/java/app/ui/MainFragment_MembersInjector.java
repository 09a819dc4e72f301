package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.notification.NotificationChannel;
import com.fenvetro.dxmarket.client.ui.generic.activity.MainFragment;
import common.AnalyticsManager;

public abstract class MainFragment_MembersInjector {
    public static void injectDefaultProvider(MainFragment instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectNotificationChannelProvider(MainFragment instance, NotificationChannel notificationChannel) {
        instance.notificationChannel = notificationChannel;
    }
}
