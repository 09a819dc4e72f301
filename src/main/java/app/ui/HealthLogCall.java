/*
 * Remote callback that logs health data: on dispatch it looks up the properties service and sends
 * a fixed level of 5, the tag, the wrapped data and two wrapped nulls.
 */
package app.ui;

import android.os.RemoteException;

public final class HealthLogCall extends BaseRemoteCallback {
    public final ServiceHolder service;
    public final String tag;
    public final Object data;

    public HealthLogCall(ServiceHolder service, boolean flag, int level, String tag, Object data, Object secondData, Object thirdData) {
        // The base receives the service together with false, where the activity start call passes
        // true.
        super(service, false);
        this.service = service;
        this.tag = tag;
        this.data = data;
    }

    @Override
    public final void dispatch() throws RemoteException {
        ((PropertiesService)Checks.checkNotNull(ServiceHolder.getService(this.service)))
                .logHealthData(5, this.tag, Activities.wrap(this.data), Activities.wrap(null), Activities.wrap(null));
    }
}
