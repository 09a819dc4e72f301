/*
 * Binder stub base for the install-referrer service interface. Its asInterface turns a raw IBinder
 * into that interface.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InstallReferrerServiceStub extends BinderStubBase implements InstallReferrerService {
    public static InstallReferrerService asInterface(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        // A local object registered under the descriptor is returned directly. Otherwise every
        // call goes through a proxy over the binder.
        return queryLocalInterface instanceof InstallReferrerService ? (InstallReferrerService) queryLocalInterface : new InstallReferrerServiceProxy(iBinder);
    }

    protected InstallReferrerServiceStub() {
        super(null);
    }
}
