/*
 * Runnable that, when run, first makes the owner's helper flush and then hands it the event and
 * request. It calls upload when the event's a() is null and update otherwise. The helper is
 * fetched from the owner again for each of these calls.
 */
package app.ui;

import com.google.android.gms.measurement.internal.zzlc;
import com.google.android.gms.measurement.internal.zzq;

public final class UploadTask implements Runnable {
    public final MeasurementHost owner;
    public final zzlc event;
    public final zzq request;

    public UploadTask(MeasurementHost owner, zzlc event, zzq request) {
        this.owner = owner;
        this.event = event;
        this.request = request;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MeasurementHost.getHelper(this.owner).flush();
        if (this.event.a() == null) {
            MeasurementHost.getHelper(this.owner).upload(this.event, this.request);
        } else {
            MeasurementHost.getHelper(this.owner).update(this.event, this.request);
        }
    }
}
