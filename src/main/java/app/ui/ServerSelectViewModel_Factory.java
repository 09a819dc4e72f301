/*
 * Static helper that calls ServerSelectViewModel's constructor with its one EnvInteractor. It
 * keeps no state, so the instances it makes share nothing through it.
 */
package app.ui;

import com.fenvetro.aurora.mobile.android.interactors.EnvInteractor;
import com.fenvetro.aurora.mobile.android.presentation.server_select_dialog.ServerSelectViewModel;

public abstract class ServerSelectViewModel_Factory {
    /**
     * A new view model on each call, with its constructor's arguments in their order.
     */
    public static ServerSelectViewModel newInstance(EnvInteractor envInteractor) {
        return new ServerSelectViewModel(envInteractor);
    }
}
