/*
 * Remote callback that logs one event through the service held by a ServiceHolder, carrying a
 * name, an origin, a parameter bundle, two flags and an optional timestamp.
 */
package app.ui;

import android.os.Bundle;
import android.os.RemoteException;

public final class LogEventTask extends BaseRemoteCallback {
    public final ServiceHolder clientService;
    public final boolean empty;
    public final String eventName;
    public final Bundle eventValue;
    public final String originName;
    public final Long timestamp;
    public final boolean withEngagement;

    public LogEventTask(ServiceHolder serviceHolder, Long l, String str, String str2, Bundle bundle, boolean z, boolean z2) {
        // Passes true to the base callback and also keeps the same holder, so the service is
        // looked up only when execute runs.
        super(serviceHolder, true);
        this.clientService = serviceHolder;
        this.timestamp = l;
        this.eventName = str;
        this.originName = str2;
        this.eventValue = bundle;
        this.withEngagement = z;
        this.empty = z2;
    }

    @Override
    public final void execute() throws RemoteException {
        // The service found through the holder is passed to Checks.checkNotNull before logEvent is
        // called on it.
        long j;
        Long l = this.timestamp;
        // Without an explicit timestamp, the inherited startTime value is sent as the event time.
        if (l == null) {
            j = startTime;
        } else {
            j = l.longValue();
        }
        ((PropertiesService) Checks.checkNotNull(ServiceHolder.getService(this.clientService))).logEvent(this.eventName, this.originName, this.eventValue, this.withEngagement, this.empty, j);
    }
}
