/*
 * Relays an activity-stopped call to the PropertiesService held by the owner's ServiceHolder. The
 * constructor hands that holder to BaseRemoteCallback, and execute looks the service up again when
 * it runs.
 */
package app.ui;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityStoppedCallback extends BaseRemoteCallback {
    public final Activity activity;
    public final ActivityOwner owner;


    public ActivityStoppedCallback(final ActivityOwner activityOwner, final Activity activity) {
        super(activityOwner.serviceHolder, true);
        this.owner = activityOwner;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        final Activity activity = this.activity;
        final ServiceHolder serviceHolder = this.owner.serviceHolder;
        final PropertiesService service = (PropertiesService) Checks.requireNonNull(ServiceHolder.getService(serviceHolder));
        // The activity is sent as the key from Activities.toKey, together with the argument field
        // inherited from BaseRemoteCallback.
        service.onActivityStopped(Activities.toKey(activity), this.argument);
    }
}
