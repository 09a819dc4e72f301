/*
 * Field injection for the position close confirmation dialog: the one static method assigns the
 * given Notifier straight to the dialog's notifier field.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.confirmation.PositionCloseConfirmationDialog;

public abstract class PositionCloseConfirmationDialog_MembersInjector {
    public static void injectNotifier(PositionCloseConfirmationDialog instance, Notifier notifier) {
        instance.notifier = notifier;
    }
}
