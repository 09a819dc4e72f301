/*
 * Runnable that, each time it runs, prepares the worker's service and then passes the stored
 * parcel to its handle method, in that order.
 */
package app.ui;

import com.google.android.gms.measurement.internal.zzq;

public final class TaskRunner2 implements Runnable {
    public final MeasurementWorker worker;
    public final zzq parcel;

    public TaskRunner2(MeasurementWorker worker, zzq parcel) {
        this.worker = worker;
        this.parcel = parcel;
    }

    @Override
    public final void run() {
        MeasurementWorker.serviceOf(this.worker).prepare();
        MeasurementWorker.serviceOf(this.worker).handle(this.parcel);
    }
}
