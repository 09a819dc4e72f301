/*
 * Runnable that sends one user property to the remote measurement service through a ServiceClient,
 * following the same steps as the event task. With no service it logs a warning and sends nothing;
 * otherwise it sends the property and tells the client a request went out.
 */
package app.ui;

import com.google.android.gms.measurement.internal.zzlc;
import com.google.android.gms.measurement.internal.zzq;

public final class SetUserPropertyTask implements Runnable {
    public final ServiceClient client;
    public final zzq appInfo;
    public final boolean omitProperty;
    public final zzlc property;

    public SetUserPropertyTask(ServiceClient client, zzq appInfo, boolean omitProperty, zzlc property) {
        this.client = client;
        this.appInfo = appInfo;
        this.omitProperty = omitProperty;
        this.property = property;
    }

    @Override
    public final void run() {
        ServiceClient client = this.client;
        RemoteService service = ServiceClient.getService(client);
        if (service == null) {
            client.host.logger().warnings().log("Discarding data. Failed to set user property");
            return;
        }
        Checks.checkNotNull(this.appInfo);
        // When omitProperty is set, null is sent in place of the property, while appInfo is still
        // sent.
        this.client.send(service, this.omitProperty ? null : this.property, this.appInfo);
        ServiceClient.onRequestSent(this.client);
    }
}
