/*
 * Writes a Notifier straight into the notifier field of a SingleOrderDetailsFragment, so the
 * fragment receives it from outside without a setter of its own.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.single.SingleOrderDetailsFragment;

public abstract class OrderDetailsNotificationSetter {
    public static void setNotification(SingleOrderDetailsFragment instance, Notifier notifier) {
        instance.notifier = notifier;
    }
}
