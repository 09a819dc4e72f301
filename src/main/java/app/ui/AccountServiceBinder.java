/*
 * Binder interface whose single call requests a service and answers through the given callback.
 */
package app.ui;

import android.os.IInterface;

import com.google.android.gms.common.internal.GetServiceRequest;

public interface AccountServiceBinder extends IInterface {
    void getService(ServiceCallback callback, GetServiceRequest request);
}
