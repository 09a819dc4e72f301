/*
 * Runnable that sends a conditional user property to the measurement service held by a
 * ServiceClient. It fetches the service when run, logs and drops the data if none is available,
 * and otherwise sends and then reports the service as used.
 */
package app.ui;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzq;

public final class ConditionalPropertyRunner implements Runnable {
    public final ServiceClient owner;
    public final zzq params;
    public final boolean clearConditionalProperty;
    public final zzac originalProperty;
    public final zzac conditionalProperty;

    /**
     * unusedFlag is accepted but never stored.
     */
    public ConditionalPropertyRunner(ServiceClient owner, boolean unusedFlag, zzq params, boolean clearConditionalProperty, zzac originalProperty, zzac conditionalProperty) {
        this.owner = owner;
        this.params = params;
        this.clearConditionalProperty = clearConditionalProperty;
        this.originalProperty = originalProperty;
        this.conditionalProperty = conditionalProperty;
    }

    @Override
    public final void run() {
        ServiceClient owner = this.owner;
        MeasurementService service = ServiceClient.getService(owner);
        // With no service at run time, the property is logged as discarded and not retried here.
        if (service == null) {
            owner.host.getLogger().error().log("Discarding data. Failed to send conditional user property to service");
            return;
        }
        Checks.checkNotNull(this.params);
        // When clearConditionalProperty is true, null is sent in place of originalProperty;
        // conditionalProperty is not passed at all.
        this.owner.sendConditionalProperty(service, this.clearConditionalProperty ? null : this.originalProperty, this.params);
        // Reached only after a send, never on the discard path.
        ServiceClient.onServiceUsed(this.owner);
    }
}
