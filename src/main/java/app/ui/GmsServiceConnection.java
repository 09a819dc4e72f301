/*
 * Handles the outcome of a binder connection for a ServiceClient. On failure it notifies the
 * client's optional failed-listener and then the client itself. On success it first checks the
 * binder's interface descriptor against the one the client expects. It then has the client wrap
 * the binder and moves the client's state to 4 from 2 or 3. Finally it clears the pending
 * connection and notifies the optional connected listener. A failed check, a refused state change
 * or a RemoteException gives false.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class GmsServiceConnection extends ConnectionResultCallback {

    public final IBinder binder;
    public final ServiceClient client;

    public GmsServiceConnection(ServiceClient client, int i, IBinder binder, Bundle bundle) {
        super(client, i, bundle);
        this.client = client;
        this.binder = binder;
    }

    @Override
    public final void handleFailure(ConnectionResult connectionResult) {
        // The listener is optional; the client's own onConnectionFailed runs whether or not a
        // listener is set.
        if (ServiceClient.getFailedListener(this.client) != null) {
            ServiceClient.getFailedListener(this.client).onConnectionFailed(connectionResult);
        }
        this.client.onConnectionFailed(connectionResult);
    }

    @Override
    public final boolean handleSuccess() {
        try {
            IBinder iBinder = this.binder;
            Checks.checkNotNull(iBinder);
            String interfaceDescriptor = iBinder.getInterfaceDescriptor();
            // A mismatched descriptor is logged and gives false before any client state is
            // touched.
            if (!this.client.getServiceDescriptor().equals(interfaceDescriptor)) {
                String expected = this.client.getServiceDescriptor();
                // 34 covers the fixed text: 29 characters in "service descriptor mismatch: " plus
                // 5 in " vs. "; String.valueOf counts a null descriptor as the 4 characters of
                // "null" instead of throwing.
                StringBuilder sb = new StringBuilder(expected.length() + 34 + String.valueOf(interfaceDescriptor).length());
                sb.append("service descriptor mismatch: ");
                sb.append(expected);
                sb.append(" vs. ");
                sb.append(interfaceDescriptor);
                Log.w("GmsClient", sb.toString());
                return false;
            }
            IInterface service = this.client.createServiceInterface(this.binder);
            if (service == null) {
                return false;
            }
            // Tried with 2 and then 3 as the starting state, with 4 as the target; && runs the
            // second attempt only when the first returns false, and false from both ends the
            // method.
            if (!ServiceClient.replaceState(this.client, 2, 4, service) && !ServiceClient.replaceState(this.client, 3, 4, service)) {
                return false;
            }
            // Cleared only after the state change succeeds, so a refused transition leaves the
            // pending connection as it was.
            ServiceClient.setPendingConnection(this.client, null);
            Bundle connectionHint = this.client.getConnectionHint();
            // The connected listener is optional; the result is true whether or not one is set.
            if (ServiceClient.getConnectedListener(this.client) != null) {
                ServiceClient.getConnectedListener(this.client).onConnected(connectionHint);
            }
            return true;
        } catch (RemoteException unused) {
            Log.w("GmsClient", "service probably died");
            return false;
        }
    }
}
