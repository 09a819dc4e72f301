/*
 * A Runnable that, when run, calls D on the object returned by the service's a.N(), passing the
 * held task and the value of a.n().
 */
package app.ui;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppMeasurementTask implements Runnable {

    public final AppMeasurementDynamiteService service;

    public final ha8 task;

    public AppMeasurementTask(AppMeasurementDynamiteService service, ha8 task) {
        this.service = service;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.service.a.N().D(this.task, this.service.a.n());
    }
}
