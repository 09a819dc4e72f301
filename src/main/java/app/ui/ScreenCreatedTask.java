/*
 * Forwards an activity-created event to a properties service looked up through the owner's client.
 * It passes along the activity and the timestamp held by the base callback. Of the saved state, it
 * sends only the screen-service entry.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

public final class ScreenCreatedTask extends BaseRemoteCallback {
    public final Activity activity;
    public final ActivityOwner serviceHost;
    public final Bundle savedState;

    public ScreenCreatedTask(ActivityOwner activityOwner, Bundle bundle, Activity activity) {
        // The owner's client is handed to the base callback, and the same client is used again to
        // look up the service at dispatch.
        super(activityOwner.client, true);
        this.serviceHost = activityOwner;
        this.savedState = bundle;
        this.activity = activity;
    }

    // Only the screen-service entry of the saved state is forwarded.
    @Override
    public final void dispatchActivityCreated() throws RemoteException {
        Bundle bundle;
        Bundle savedState = this.savedState;
        if (savedState != null) {
            // A new Bundle is built, so no other saved keys reach the service. A key whose value
            // isn't a Bundle leaves this Bundle empty rather than null.
            bundle = new Bundle();
            if (savedState.containsKey("com.google.app_measurement.screen_service")) {
                Object value = savedState.get("com.google.app_measurement.screen_service");
                if (value instanceof Bundle) {
                    bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) value);
                }
            }
        } else {
            // A missing saved state is forwarded as null, not as an empty Bundle.
            bundle = null;
        }
        ((PropertiesService) Checks.checkNotNull(ServiceHolder.getService(this.serviceHost.client))).onActivityCreated(Activities.wrap(this.activity), bundle, this.timestamp);
    }
}
