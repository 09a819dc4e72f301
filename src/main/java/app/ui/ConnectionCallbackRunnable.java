/*
 * Runnable that, when run, reports a ConnectionResult built from code 4 to the owning
 * ConnectionHandler's connection-failed callback.
 */
package app.ui;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionCallbackRunnable implements Runnable {
    public final ConnectionHandler owner;

    public ConnectionCallbackRunnable(ConnectionHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ConnectionHandler.getCallbacks(this.owner).onConnectionFailed(new ConnectionResult(4));
    }
}
