/*
 * Remote call that asks the held PropertiesService for the current screen class and sends the
 * answer to the given callback.
 */
package app.ui;

import android.os.RemoteException;

public final class CurrentScreenCallback extends BaseRemoteCallback {
    public final AppInstanceIdCallback callback;
    public final ServiceHolder service;

    public CurrentScreenCallback(ServiceHolder serviceHolder, AppInstanceIdCallback appInstanceIdCallback) {
        super(serviceHolder, true);
        this.service = serviceHolder;
        this.callback = appInstanceIdCallback;
    }

    @Override
    public final void execute() throws RemoteException {
        ((PropertiesService) Checks.checkNotNull(ServiceHolder.getService(this.service))).getCurrentScreenClass(this.callback);
    }

    @Override
    public final void onFailure() {
        // A failure still answers the callback, with null in place of a screen class.
        this.callback.onResult(null);
    }
}
