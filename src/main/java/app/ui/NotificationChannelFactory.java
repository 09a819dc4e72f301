/*
 * Creates an Android NotificationChannel from an id, a name and an importance level.
 */
package app.ui;

import android.app.NotificationChannel;

public abstract class NotificationChannelFactory {
    public static NotificationChannel createNotificationChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
