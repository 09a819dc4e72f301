/*
 * Remote ad-service interface: it reports a version and logs ad-unit events with parameters and a
 * timestamp.
 */
package app.ui;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface AdRemoteService extends IInterface {

    int getVersion() throws RemoteException;
    void logEvent(String adUnitId, String event, Bundle params, long timestamp) throws RemoteException;
}
