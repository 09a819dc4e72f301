/*
 * Remote call that asks the properties service behind a ServiceHolder to generate an event id, and
 * passes the callback along to receive the answer.
 */
package app.ui;

import android.os.RemoteException;

public final class GenerateEventIdCall extends BaseRemoteCallback {
    public final ServiceHolder service;
    public final AppInstanceIdCallback callback;

    public GenerateEventIdCall(ServiceHolder service, AppInstanceIdCallback callback) {
        super(service, true);
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        ((PropertiesService) Checks.checkNotNull(ServiceHolder.getService(this.service))).generateEventId(this.callback);
    }

    @Override
    public final void onCancel() {
        this.callback.onResult(null);
    }
}
