/*
 * A deferred remote call that, when executed, fetches the scope's service as a PropertiesService
 * and starts exposure tracking for one ad unit.
 */
package app.ui;

import android.os.RemoteException;

public final class AdUnitExposureAction extends BaseRemoteCallback {

    public final ServiceHolder scope;
    public final String adUnitId;

    public AdUnitExposureAction(ServiceHolder scope, String adUnitId) {
        super(scope, true);
        this.scope = scope;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void execute() throws RemoteException {
        PropertiesService service = (PropertiesService) Checks.checkNotNull(ServiceHolder.getService(this.scope));
        // timestamp is inherited from BaseRemoteCallback and is not set here.
        service.beginAdUnitExposure(this.adUnitId, timestamp);
    }
}
