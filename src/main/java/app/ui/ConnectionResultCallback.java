/*
 * Turns a connection result code and optional extras into a failure report for a GmsClientBase
 * client. For code 0, deliverCallback ends quietly if the subclass's hasResolution() returns true;
 * otherwise it sets the client state to 1 and passes onError a result with code 8. Any other code
 * also sets state 1 and reports that code together with the pendingIntent parcelable from the
 * extras, or null when there are no extras.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionResultCallback extends ListenerCallback {
    public final int resultCode;
    public final Bundle extras;
    public final GmsClientBase client;

    @Override
    public final void onDeliverCallbackFailed() {}

    public ConnectionResultCallback(GmsClientBase client, int resultCode, Bundle extras) {
        super(client, Boolean.TRUE);
        this.client = client;
        this.resultCode = resultCode;
        this.extras = extras;
    }

    @Override
    public final void deliverCallback(Object result) {

        if (this.resultCode == 0) {
            if (hasResolution()) {
                return;
            }

            GmsClientBase.setConnectionState(this.client, 1, null);
            onError(new ConnectionResult(8, null));
            return;
        }

        GmsClientBase.setConnectionState(this.client, 1, null);


        final Bundle bundle = this.extras;

        final PendingIntent pendingIntent;


        if (bundle != null) {
            pendingIntent = (PendingIntent) bundle.getParcelable("pendingIntent");
        } else {
            pendingIntent = null;
        }

        onError(new ConnectionResult(this.resultCode, pendingIntent));

    }

    public abstract void onError(ConnectionResult result);

    public abstract boolean hasResolution();

}
