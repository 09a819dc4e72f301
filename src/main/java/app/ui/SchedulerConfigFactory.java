/*
 * Provider that builds a SchedulerConfig from a Configuration. get takes the Configuration from
 * the stored supplier, passes it to SchedulerConfigModule.config, and runs the result through
 * Preconditions3.checkNotNull before returning it.
 */
package app.ui;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public final class SchedulerConfigFactory
implements ComponentProvider {
    public final Supplier contextProvider;

    public SchedulerConfigFactory(Supplier provider) {
        this.contextProvider = provider;
    }

    public static SchedulerConfig provideSchedulerConfig(Configuration configuration) {
        return (SchedulerConfig)Preconditions3.checkNotNull(SchedulerConfigModule.config(configuration), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SchedulerConfigFactory create(Supplier provider) {
        return new SchedulerConfigFactory(provider);
    }

    @Override
    public SchedulerConfig get() {
        // The supplier's value is cast to Configuration, so a supplier of another type throws
        // ClassCastException on every get.
        return SchedulerConfigFactory.provideSchedulerConfig((Configuration)this.contextProvider.get());
    }
}
