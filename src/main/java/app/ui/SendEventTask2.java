/*
 * Runnable that delivers one analytics event to the remote measurement service through a
 * ServiceClient. It looks up the current service and discards the data with a warning when there
 * is none. Otherwise it sends the event and then tells the client that a request went out.
 */
package app.ui;

import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzq;

public final class SendEventTask2 implements Runnable {
    public final ServiceClient client;
    public final zzq appInfo;
    public final boolean omitEvent;
    public final zzaw event;
    public final String sourceName;

    public SendEventTask2(ServiceClient client, boolean flag, zzq appInfo, boolean omitEvent, zzaw event, String sourceName) {
        this.client = client;
        this.appInfo = appInfo;
        this.omitEvent = omitEvent;
        this.event = event;
        this.sourceName = sourceName;
    }

    @Override
    public final void run() {
        ServiceClient client = this.client;
        RemoteService service = ServiceClient.getService(client);
        if (service == null) {
            client.host.logger().warnings().log("Discarding data. Failed to send event to service");
            return;
        }
        Checks.checkNotNull(this.appInfo);
        // When omitEvent is set, null is sent in place of the event, while appInfo is still sent
        // along.
        this.client.send(service, this.omitEvent ? null : this.event, this.appInfo);
        ServiceClient.onRequestSent(this.client);
    }
}
