/*
 * Binder client proxy for the ICertData interface descriptor. Transaction code 1 reads a strong
 * binder from the reply and wraps it as a WrappedObject. Transaction code 2 reads a single int
 * length. Each reply parcel is recycled only after its value has been read out.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CertDataProxy extends BaseBinderProxy implements CertData {
    public CertDataProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final WrappedObject getCertificate() throws RemoteException {
        Parcel parcel = transact(1, obtainData());
        WrappedObject certificate = WrappedObject.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return certificate;
    }

    @Override
    public final int getCertLength() throws RemoteException {
        Parcel parcel = transact(2, obtainData());
        int i = parcel.readInt();
        parcel.recycle();
        return i;
    }
}
