/*
 * Remote interface for an app-measurement service, with each app described by zzq. It reads the
 * app instance id, user properties and conditional user properties, and serialises an event to
 * bytes. It logs and sends events, uploads user properties and sets default event parameters. It
 * also runs an app check and deletes or resets an app's data.
 */
package app.ui;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzlc;
import com.google.android.gms.measurement.internal.zzq;

import java.util.List;

public interface AppMeasurementService extends IInterface {

    String getAppInstanceId(zzq app) throws RemoteException;
    /**
     * Looks up conditional user properties by package, origin and name rather than by a zzq app
     * description.
     */
    List getConditionalUserPropertiesByOrigin(String packageName, String origin, String name) throws RemoteException;
    List getConditionalUserPropertiesForApp(String packageName, String origin, zzq app) throws RemoteException;
    byte[] getEventBytes(zzaw event, String packageName) throws RemoteException;
    List getUserPropertiesByOrigin(String appInstanceId, String name, String value, boolean includeInternal) throws RemoteException;
    /**
     * Unlike most methods here, this one declares no RemoteException, and neither do sendEvent and
     * clearConditionalUserProperty.
     */
    List getAllUserProperties(zzq app, boolean includeInternal);
    List getUserPropertiesForApp(String origin, String packageName, boolean includeInternal, zzq app) throws RemoteException;
    void deleteAllData(zzq app) throws RemoteException;
    void logEventWithTimestamp(long timestamp, String packageName, String name, String value) throws RemoteException;
    void performAppCheck(zzq app) throws RemoteException;
    void sendEvent(zzaw event, String origin, String packageName);
    void uploadUserProperty(zzlc userProperty, zzq app) throws RemoteException;
    void logEventToAppService(zzaw event, zzq app) throws RemoteException;
    void setDefaultEventParameters(Bundle bundle, zzq app) throws RemoteException;
    void setConditionalUserProperty(zzac conditionalUserProperty, zzq app) throws RemoteException;
    void clearConditionalUserProperty(zzac conditionalUserProperty);
    void resetAnalyticsData(zzq app) throws RemoteException;
    void resetData(zzq app) throws RemoteException;
}
