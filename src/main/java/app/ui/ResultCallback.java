/*
 * Binder interface that delivers a result Bundle, and whose call may throw RemoteException.
 */
package app.ui;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback extends IInterface {
    void onResult(Bundle result) throws RemoteException;
}
