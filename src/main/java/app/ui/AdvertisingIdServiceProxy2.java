/*
 * Client-side Binder proxy for the advertising ID service named in the constructor. Each call gets
 * a request parcel from the base class and sends it with a transaction code through
 * transactAndRead. It then reads the result from the reply parcel and recycles that parcel before
 * returning.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy2 extends AdvertisingIdServiceProxy implements AdvertisingIdInterface {
    public AdvertisingIdServiceProxy2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getAdvertisingId() throws RemoteException {
        // Transaction code 1 asks for the ID, and the reply carries it as a string.
        Parcel parcel2 = transactAndRead(1, obtainRequestParcel());
        String string = parcel2.readString();
        // The string has already been read out, so the reply parcel can go back to the pool.
        parcel2.recycle();
        return string;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled(boolean flag) throws RemoteException {
        Parcel request = obtainRequestParcel();
        // The request always carries true, whatever the argument.
        ParcelBooleans.writeBoolean(request, true);
        Parcel parcel2 = transactAndRead(2, request);
        // Transaction code 2 replies with a boolean, which is returned unchanged.
        boolean z2 = ParcelBooleans.readBoolean(parcel2);
        parcel2.recycle();
        return z2;
    }
}
