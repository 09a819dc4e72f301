/*
 * Binder stub that reads a Bundle from an incoming transaction and hands it to the subclass's
 * onResult callback.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BundleReceiverStub extends BinderStubBase implements ResultCallback {
    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Only transaction code 1 is handled; returning false tells the caller this stub did not
        // handle the others.
        if (i != 1) {
            return false;
        }
        Bundle bundle = (Bundle) ParcelHelper.readTypedObject(parcel, Bundle.CREATOR);
        // Runs before onResult, so if this check throws, the callback is never invoked.
        ParcelHelper.enforceNoDataAvail(parcel);
        onResult(bundle);
        // The reply gets its no-exception header before true reports the transaction as handled.
        parcel2.writeNoException();
        return true;
    }
}
