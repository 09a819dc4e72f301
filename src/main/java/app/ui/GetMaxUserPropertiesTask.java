/*
 * Asks the properties service for the maximum user properties of appId and passes the answer to
 * the callback. If the service cannot be reached, the callback receives null instead.
 */
package app.ui;

import android.os.RemoteException;

public final class GetMaxUserPropertiesTask extends BaseRemoteCallback {
    public final ServiceHolder serviceHolder;
    public final String appId;
    public final AppInstanceIdCallback callback;

    public GetMaxUserPropertiesTask(ServiceHolder serviceHolder, String appId, AppInstanceIdCallback callback) {
        super(serviceHolder, true);
        this.serviceHolder = serviceHolder;
        this.appId = appId;
        this.callback = callback;
    }

    @Override
    public final void callService() throws RemoteException {
        ServiceHolder holder = this.serviceHolder;
        // The service taken from the holder must be non-null; Checks.notNull enforces this before
        // the remote call.
        PropertiesService service = (PropertiesService) Checks.notNull(ServiceHolder.getService(holder));
        service.getMaxUserProperties(this.appId, this.callback);
    }

    @Override
    public final void onServiceUnavailable() {
        // The callback is not left waiting: it gets a null result.
        this.callback.onResult(null);
    }
}
