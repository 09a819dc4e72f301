/*
 * Defers a callback hand-off. When run, it reads the service's field a, gets its client and passes
 * the stored callback to handle.
 */
package app.ui;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class TaskRunnable implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final ServiceCallback callback;

    public TaskRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService, ServiceCallback serviceCallback) {
        this.service = appMeasurementDynamiteService;
        this.callback = serviceCallback;
    }

    @Override
    public final void run() {
        this.service.a.getClient().handle(this.callback);
    }
}
