/*
 * Singleton whose getConfig forwards to a ConfigProvider4 built once, from a CollectionLogFlag, in
 * the constructor. isFeatureEnabled reads the shared INSTANCE.
 */
package app.ui;

public final class AnalyticsProvider implements ConfigProvider4 {
    public static final AnalyticsProvider INSTANCE = new AnalyticsProvider();
    public final ConfigProvider4 delegate;

    public AnalyticsProvider() {
        ConfigProvider4 source = com.google.android.gms.internal.measurement.a.b(new CollectionLogFlag());
        delegate = com.google.android.gms.internal.measurement.a.a(source);
    }

    public static boolean isFeatureEnabled() {
        return INSTANCE.getConfig().isEnabled();
    }

    @Override
    public final FeatureFlag getConfig() {
        // The delegate's result is cast to FeatureFlag.
        return (FeatureFlag) delegate.getConfig();
    }
}
