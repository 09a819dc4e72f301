/*
 * Client proxy for a remote sign-in binder interface that sends requests as parcels.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.signin.internal.zai;

public final class SignInServiceProxy extends BaseBinderProxy {
    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void requestSignIn(zai request, SignInCallbacks callbacks) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelWriter.writeParcelable(parcel, request);
        ParcelWriter.writeStrongBinder(parcel, callbacks);
        // Parcel data is read back sequentially, so writing the request before the callbacks
        // binder is part of the call's format.
        transact(12, parcel);
    }
}
