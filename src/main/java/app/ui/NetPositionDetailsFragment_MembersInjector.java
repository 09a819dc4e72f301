/*
 * Sets a fragment's notifier by writing its field directly, with no setter in between.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details.base.NetPositionDetailsFragment;

public abstract class NetPositionDetailsFragment_MembersInjector {
    public static void injectNotifier(NetPositionDetailsFragment instance, Notifier notifier) {
        // Anything the fragment reads from notifier before this call sees the field's earlier
        // value.
        instance.notifier = notifier;
    }
}
