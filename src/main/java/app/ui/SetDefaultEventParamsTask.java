/*
 * A Runnable that sends a Bundle of default event parameters, together with the app info, to the
 * measurement service obtained from an Owner. If there is no service, or the remote call throws
 * RemoteException, it logs an error through the owner's app component and returns without
 * retrying.
 */
package app.ui;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;

public final class SetDefaultEventParamsTask
        implements Runnable {
    public final Owner owner;

    public final zzq appInfo;

    public final Bundle params;

    public SetDefaultEventParamsTask(Owner owner, zzq appInfo, Bundle params) {
        this.owner = owner;
        this.appInfo = appInfo;
        this.params = params;
    }

    @Override
    public final void run() {
        Owner owner = this.owner;
        AppMeasurementService service = Owner.getService(owner);
        if (service == null) {
            AppComponent component = owner.appComponent;
            component.getLogger().errors().log("Failed to send default event parameters to service");
            return;
        }
        try {
            // Only RemoteException is caught below, so any other exception thrown by this check or
            // by the call propagates out of run.
            Checks.checkNotNull(this.appInfo);
            service.setDefaultEventParameters(this.params, this.appInfo);
        } catch (RemoteException e) {
            AppComponent component = this.owner.appComponent;
            component.getLogger().errors().log("Failed to send default event parameters to service", e);
        }
    }
}
