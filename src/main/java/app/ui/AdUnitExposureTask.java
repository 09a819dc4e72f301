/*
 * Remote call that ends exposure for one ad unit: execute takes the connection's service and
 * passes it adUnitId with the inherited exposureId.
 */
package app.ui;

import android.os.RemoteException;

public final class AdUnitExposureTask extends BaseRemoteCallback {

    public final ServiceHolder connection;
    public final String adUnitId;

    public AdUnitExposureTask(ServiceHolder connection, String adUnitId) {
        super(connection, true);
        this.connection = connection;
        this.adUnitId = adUnitId;
    }

    /**
     * Checks.checkNotNull throws here if the connection holds no service.
     */
    @Override
    public final void execute() throws RemoteException {
        ((MeasurementService) Checks.checkNotNull(ServiceHolder.getService(connection))).endAdUnitExposure(adUnitId, exposureId);
    }
}
