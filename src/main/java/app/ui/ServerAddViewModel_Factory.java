/*
 * Static helper that calls ServerAddViewModel's constructor, passing the EnvInteractor and the
 * Notifier through unchanged. It holds no state and caches nothing, so the caller owns each
 * instance.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor;
import com.fenvetro.aurora.mobile.android.presentation.notification.Notifier;
import com.fenvetro.aurora.mobile.android.presentation.server_add_dialog.ServerAddViewModel;

public abstract class ServerAddViewModel_Factory {
    /**
     * A new view model on each call, with its constructor's arguments in their order.
     */
    public static ServerAddViewModel newInstance(EnvInteractor inter, Notifier notifier) {
        return new ServerAddViewModel(inter, notifier);
    }
}
