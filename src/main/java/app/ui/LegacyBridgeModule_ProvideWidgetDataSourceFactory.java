/*
 * Passes the transport to provideWidgetDataSource, so the same TransportChannel cast and its
 * ClassCastException apply here.
 */
package app.ui;

import dagger.internal.Preconditions;

public abstract class LegacyBridgeModule_ProvideWidgetDataSourceFactory {
    public static StatisticsObservables provideWidgetDataSource(LegacyBridgeModule instance, QuoteStream transport) {
        return Preconditions.checkNotNullFromProvides(instance.provideWidgetDataSource(transport));
    }
}
