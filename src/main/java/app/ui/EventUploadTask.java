/*
 * Runnable that prepares the captured event with its metadata on the measurement service, then
 * logs the prepared result with the same metadata; the order matters because logEvent receives
 * prepareEvent's output, not the original event.
 */
package app.ui;

import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzq;

public final class EventUploadTask implements Runnable {
    public final MeasurementService service;
    public final zzaw event;
    public final zzq metadata;

    public EventUploadTask(MeasurementService measurementService, zzaw zzawVar, zzq zzqVar) {
        this.service = measurementService;
        this.event = zzawVar;
        this.metadata = zzqVar;
    }

    @Override
    public final void run() {
        MeasurementService measurementService = this.service;
        zzaw zzawVar = this.event;
        zzq zzqVar = this.metadata;
        zzaw prepared = measurementService.prepareEvent(zzawVar, zzqVar);
        measurementService.logEvent(prepared, zzqVar);
    }
}
