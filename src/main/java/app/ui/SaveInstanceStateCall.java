/*
 * Remote call that reports an activity's save-instance-state step to the properties service behind
 * the owner's ServiceHolder.
 */
package app.ui;

import android.app.Activity;
import android.os.RemoteException;

public final class SaveInstanceStateCall extends BaseRemoteCallback {
    public final ActivityOwner owner;
    public final Activity activity;
    public final AppInstanceIdCallback callback;

    public SaveInstanceStateCall(ActivityOwner owner, Activity activity, AppInstanceIdCallback callback) {
        super(owner.serviceHolder, true);
        this.owner = owner;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Wraps the activity for the remote side and sends it with the callback and the inherited
     * timestamp. The service comes from the owner's holder, the same one given to super.
     */
    @Override
    public final void execute() throws RemoteException {
        ((PropertiesService) Checks.checkNotNull(ServiceHolder.getService(this.owner.serviceHolder)))
                .onActivitySaveInstanceState(ITwoWayDataTransferCallbackStub.wrap(this.activity), this.callback, this.timestamp);
    }
}
