/*
 * Sets the Oco order details fragment's notifier by assigning its field directly.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.dxmarket.client.ui.autorized.base.order.details.oco.OcoOrderDetailsFragment;

public abstract class OcoOrderDetailsFragment_MembersInjector {
    public static void injectNotifier(OcoOrderDetailsFragment instance, Notifier notifier) {
        // Until this runs, the fragment's notifier field keeps whatever value it had before.
        instance.notifier = notifier;
    }
}
