/*
 * Handles the bind callbacks for a Play services client and passes their outcome to the client,
 * tagged with this connection's id. On connect, the binder is turned into a service broker and
 * stored in the client while the client's broker lock is held, and then success is reported. On
 * disconnect, the broker is cleared under the same lock and message 6 is posted to the client's
 * handler. A null binder stores nothing and reports failure code 16 instead.
 */
package app.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection2 implements ServiceConnection {
    public final PlayServicesClientBase coordinator;
    public final int connectionId;

    public GmsServiceConnection2(PlayServicesClientBase coordinator, int connectionId) {
        this.coordinator = coordinator;
        this.connectionId = connectionId;
    }

    @Override
    public final void onServiceConnected(ComponentName component, IBinder service) {
        AccountServiceBinder accountServiceBinder;
        // With no binder, nothing is stored and the failure goes straight to the client; the lock
        // is not taken.
        if (service == null) {
            PlayServicesClientBase.reportConnectionFailure(this.coordinator, 16);
            return;
        }
        // Held only while the broker is swapped, so other code that takes the same lock sees
        // either the old broker or the new one.
        synchronized (PlayServicesClientBase.getServiceBrokerLock(this.coordinator)) {
            PlayServicesClientBase client = this.coordinator;
            IInterface queryLocalInterface = service.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // queryLocalInterface gives a local object only when the service is in this process;
            // otherwise a proxy wraps the remote binder.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof AccountServiceBinder)) {
                accountServiceBinder = new GmsServiceBrokerProxy(service);
            } else {
                accountServiceBinder = (AccountServiceBinder) queryLocalInterface;
            }
            PlayServicesClientBase.setServiceBroker(client, accountServiceBinder);
        }
        // Success code 0 is reported after the lock is released, together with the connection id.
        this.coordinator.handleConnectionResult(0, null, this.connectionId);
    }

    @Override
    public final void onServiceDisconnected(ComponentName component) {
        // The broker is cleared under the same lock used when it was set on connect.
        synchronized (PlayServicesClientBase.getServiceBrokerLock(this.coordinator)) {
            PlayServicesClientBase.setServiceBroker(this.coordinator, null);
        }
        Handler handler2 = this.coordinator.handler;
        // Message 6 carries the connection id as arg1 and 1 as arg2 to the client's handler.
        handler2.sendMessage(handler2.obtainMessage(6, this.connectionId, 1));
    }
}
