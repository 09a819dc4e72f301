/*
 * Dependency provider that builds a WorkScheduler from four suppliers for the context, job store,
 * scheduler config and clock. Each get call reads every supplier again and delegates to
 * SchedulingModule.workScheduler. The static provideSchedulingBackend does the same work for
 * callers that already hold the four values.
 */
package app.ui;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public final class SchedulingBackendFactory implements ComponentProvider {
    public final Supplier clockProvider;
    public final Supplier configProvider;
    public final Supplier contextProvider;
    public final Supplier storeProvider;

    /**
     * Parameter order is context, store, config, clock; create and get both depend on it.
     */
    public SchedulingBackendFactory(Supplier supplier, Supplier supplier2, Supplier supplier3, Supplier supplier4) {
        this.contextProvider = supplier;
        this.storeProvider = supplier2;
        this.configProvider = supplier3;
        this.clockProvider = supplier4;
    }

    public static SchedulingBackendFactory create(Supplier supplier, Supplier supplier2, Supplier supplier3, Supplier supplier4) {
        return new SchedulingBackendFactory(supplier, supplier2, supplier3, supplier4);
    }

    public static WorkScheduler provideSchedulingBackend(Context context, JobStore jobStore, SchedulerConfig schedulerConfig, Clock clock) {
        // The result of workScheduler goes through a null check whose message says this method may
        // not return null.
        return (WorkScheduler) ProviderPreconditions.checkNotNull(SchedulingModule.workScheduler(context, jobStore, schedulerConfig, clock), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WorkScheduler get() {
        // Supplier results are cast to the expected types, so a supplier yielding another type
        // throws ClassCastException.
        return provideSchedulingBackend((Context) this.contextProvider.get(), (JobStore) this.storeProvider.get(), (SchedulerConfig) this.configProvider.get(), (Clock) this.clockProvider.get());
    }
}
