/*
 * Base for binder proxies that speak the advertising ID service interface. obtainRequestParcel
 * starts a request carrying the interface token, and transactAndRead sends it and hands back the
 * reply.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdvertisingIdServiceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public AdvertisingIdServiceProxy(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel obtainRequestParcel() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    /**
     * The request is recycled in every case. The reply goes back to the caller, who must recycle
     * it; when a RuntimeException is thrown, the reply is recycled here before the rethrow.
     */
    public final Parcel transactAndRead(int tx, Parcel requestData) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(tx, requestData, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            requestData.recycle();
        }
    }
}
