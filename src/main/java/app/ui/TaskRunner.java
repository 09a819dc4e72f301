/*
 * Runnable that prepares the worker's service, then passes the stored property to
 * handleWithoutValue when property.s.a() returns null and to handleWithValue otherwise, calling
 * serviceOf afresh for each step.
 */
package app.ui;

import com.google.android.gms.measurement.internal.zzac;

public final class TaskRunner implements Runnable {
    public final MeasurementWorker worker;
    public final zzac property;

    public TaskRunner(MeasurementWorker worker, zzac property) {
        this.worker = worker;
        this.property = property;
    }

    @Override
    public final void run() {
        MeasurementWorker.serviceOf(this.worker).prepare();
        if (this.property.s.a() == null) {
            MeasurementWorker.serviceOf(this.worker).handleWithoutValue(this.property);
        } else {
            MeasurementWorker.serviceOf(this.worker).handleWithValue(this.property);
        }
    }
}
