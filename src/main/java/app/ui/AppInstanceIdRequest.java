/*
 * Asks the PropertiesService in a ServiceHolder for its cached app instance id, with the answer
 * going to the stored AppInstanceIdCallback.
 */
package app.ui;

import android.os.RemoteException;

public final class AppInstanceIdRequest extends BaseRemoteCallback {
    public final AppInstanceIdCallback callback;
    public final ServiceHolder service;


    public AppInstanceIdRequest(final ServiceHolder serviceHolder, final AppInstanceIdCallback callback) {
        super(serviceHolder, true);
        this.service = serviceHolder;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        final AppInstanceIdCallback appInstanceIdCallback = this.callback;
        final ServiceHolder serviceHolder = this.service;
        final PropertiesService service = (PropertiesService) Checks.requireNonNull(ServiceHolder.getService(serviceHolder));
        // The service answers through the callback itself, so execute returns nothing.
        service.getCachedAppInstanceId(appInstanceIdCallback);
    }

    @Override
    public final void onEmpty() {
        // In the onEmpty path the callback still gets a reply, with null in place of an id.
        this.callback.onAppInstanceIdReceived(null);
    }
}
