/*
 * Client-side binder proxy for a remote module loader interface, named by the descriptor passed to
 * BinderProxyBase. Every method follows one pattern: obtainData gives a request parcel and the
 * arguments are written in a fixed order. sendRequest sends it with a transaction code and returns
 * the reply, and one int or strong binder is read before the reply is recycled. Write order and
 * codes must match what the remote side reads, so arguments cannot be reordered.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends BinderProxyBase {
    public DynamiteLoaderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    /**
     * Code 3; getModuleVersion2 writes the same arguments and differs only in sending code 5.
     */
    public final int getModuleVersion(RemoteObject wrapper, String moduleName, boolean flag) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeInterface(data, wrapper);
        data.writeString(moduleName);
        ParcelWriter.writeBoolean(data, flag);
        Parcel reply = sendRequest(3, data);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    public final int getModuleVersion2(RemoteObject wrapper, String moduleName, boolean flag) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeInterface(data, wrapper);
        data.writeString(moduleName);
        ParcelWriter.writeBoolean(data, flag);
        Parcel reply = sendRequest(5, data);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    /**
     * Sends the same arguments as createModuleContextWithVersion, but under code 2 instead of 4.
     */
    public final RemoteObject createModuleContext(RemoteObject wrapper, String moduleName, int version) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeInterface(data, wrapper);
        data.writeString(moduleName);
        data.writeInt(version);
        Parcel reply = sendRequest(2, data);
        // The binder is wrapped with RemoteObject.Stub.asInterface before recycle, as the reply
        // must not be read after it is recycled.
        RemoteObject result = RemoteObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * The only method writing a second interface, placed after the version; sent as code 8.
     */
    public final RemoteObject createModuleWithVersion(RemoteObject wrapper, String moduleName, int version, RemoteObject extraWrapper) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeInterface(data, wrapper);
        data.writeString(moduleName);
        data.writeInt(version);
        ParcelWriter.writeInterface(data, extraWrapper);
        Parcel reply = sendRequest(8, data);
        RemoteObject result = RemoteObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteObject createModuleContextWithVersion(RemoteObject wrapper, String moduleName, int version) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeInterface(data, wrapper);
        data.writeString(moduleName);
        data.writeInt(version);
        Parcel reply = sendRequest(4, data);
        RemoteObject result = RemoteObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Writes the flag and then a long timestamp after the name, under code 7.
     */
    public final RemoteObject createModuleWithTimestamp(RemoteObject wrapper, String moduleName, boolean flag, long timestamp) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeInterface(data, wrapper);
        data.writeString(moduleName);
        ParcelWriter.writeBoolean(data, flag);
        data.writeLong(timestamp);
        Parcel reply = sendRequest(7, data);
        RemoteObject result = RemoteObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final int getLoaderVersion() throws RemoteException {
        // No arguments are written to the request parcel before it is sent under code 6.
        Parcel reply = sendRequest(6, obtainData());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
}
