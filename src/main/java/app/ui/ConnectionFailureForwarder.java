/*
 * Adapts a ConnectionCallbacks2 to the FailureListener interface. Each connection failure is
 * passed unchanged to the wrapped callback's onConnectionFailed, with no filtering and no state of
 * its own.
 */
package app.ui;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailureForwarder implements ApiClientBase.FailureListener {
    public final ConnectionCallbacks2 callback;

    public ConnectionFailureForwarder(ConnectionCallbacks2 connectionCallbacksImpl) {
        this.callback = connectionCallbacksImpl;
    }

    @Override // app.ui.ApiClientBase.FailureListener
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.callback.onConnectionFailed(connectionResult);
    }
}
