/*
 * Connection callback that keeps its ServiceClient as client3; errors either trigger a retry or
 * are forwarded to the client.
 */
package app.ui;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionCallbacks extends ConnectionResultCallback {
    public final ServiceClient client3;

    public ConnectionCallbacks(ServiceClient serviceClient, int i, Bundle bundle) {
        super(serviceClient, i, null);
        this.client3 = serviceClient;
    }

    @Override
    public final void onError(ConnectionResult connectionResult) {
        // Retries only while the client is still connecting and shouldRetry allows it; otherwise
        // the listener is told first, then onConnectionFailed runs.
        if (this.client3.isConnecting() && ServiceClient.shouldRetry(this.client3)) {
            ServiceClient.retryConnection(this.client3, 16);
        } else {
            this.client3.connectionListener.onResult(connectionResult);
            this.client3.onConnectionFailed(connectionResult);
        }
    }

    @Override
    public final boolean hasResolution() {
        this.client3.connectionListener.onResult(ConnectionResult.u);
        return true;
    }
}
