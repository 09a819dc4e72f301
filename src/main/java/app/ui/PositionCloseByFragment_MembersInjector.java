/*
 * Writes a Notifier straight into the close-by fragment's notifier field for field injection; that
 * field must be visible to this class.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.dxmarket.client.ui.position.closeby.PositionCloseByFragment;

public abstract class PositionCloseByFragment_MembersInjector {
    public static void injectNotifier(PositionCloseByFragment instance, Notifier notifier) {
        instance.notifier = notifier;
    }
}
