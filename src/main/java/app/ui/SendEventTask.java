/*
 * Sends one measurement event to the bound service and reports the resulting bytes to the
 * callback. A missing service or a RemoteException is logged and leaves the bytes null.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzaw;

public final class SendEventTask implements Runnable {
    public final AppMeasurementClient owner;
    public final zzaw event;
    public final String appId;
    public final ResultCallback callback;

    public SendEventTask(AppMeasurementClient owner, zzaw event, String appId, ResultCallback callback) {
        this.owner = owner;
        this.event = event;
        this.appId = appId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        byte[] bytes = null;
        try {
            AppMeasurementService service = AppMeasurementClient.getService(owner);
            if (service == null) {
                owner.component.logger().error().log("Discarding data. Failed to send event to service to bundle");
                return;
            } else {
                bytes = service.getEventBytes(event, appId);
                AppMeasurementClient.onServiceUsed(owner);
                return;
            }
        } catch (RemoteException e) {
            owner.component.logger().error().logWithValue("Failed to send event to the service to bundle", e);
            return;
        } finally {
            // The finally block runs on every return path, including the early ones and unchecked
            // exceptions, so the callback is always called, with null unless the service returned
            // bytes.
            MeasurementComponent component = owner.component;
            component.utils().sendBytes(callback, bytes);
        }
    }
}
