/*
 * Assigns the add-instrument fragment's notifier field directly, so that field must stay
 * accessible from this package.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.add.AddInstrumentFragment;

public abstract class AddInstrumentFragment_MembersInjector {
    public static void injectNotifier(AddInstrumentFragment instance, Notifier notifier) {
        instance.notifier = notifier;
    }
}
