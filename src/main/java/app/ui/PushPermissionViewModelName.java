/*
 * Returns a constant string holding the fully qualified class name of the push notification
 * permission view model.
 */
package app.ui;

public abstract class PushPermissionViewModelName {

    public static String getViewModelName() {
        return "com.fenvetro.aurora.mobile.android.presentation.push_notification_permissions.PushNotificationPermissionViewModel";
    }
}
