/*
 * Injects a Notifier into an order cancel confirmation dialog by writing the dialog's notifier
 * field directly.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.order.switchable.confirmation.OrderCancelConfirmationDialog;

public abstract class OrderCancelDialogBinder {

    public static void setNotificationListener(OrderCancelConfirmationDialog orderCancelConfirmationDialog, Notifier notifier) {
        orderCancelConfirmationDialog.notifier = notifier;
    }
}
