/*
 * Exposes a process-wide set of boolean feature switches through one shared instance. The
 * constructor passes a new FeatureFlagsImpl through two library helper calls and keeps the result
 * as delegate. get casts whatever delegate returns to FeatureConfig. Each static accessor calls
 * get() again and asks the returned config, so nothing is cached in this class.
 */
package app.ui;

public final class FeatureFlags2 implements ConfigProvider4 {
    public static final FeatureFlags2 INSTANCE = new FeatureFlags2();
    public final ConfigProvider4 delegate;

    public FeatureFlags2() {
        ConfigProvider4 source = com.google.android.gms.internal.measurement.a.b(new FeatureFlagsImpl());
        delegate = com.google.android.gms.internal.measurement.a.a(source);
    }

    @Override
    public final FeatureConfig get() {
        // The cast throws ClassCastException if delegate yields anything other than a
        // FeatureConfig.
        return (FeatureConfig) this.delegate.get();
    }

    public static boolean isFeatureOne() {
        return INSTANCE.get().isFeatureOne();
    }

    public static boolean isFeatureTwo() {
        return INSTANCE.get().isFeatureTwo();
    }

    public static boolean isFeatureThree() {
        return INSTANCE.get().isFeatureThree();
    }

    public static boolean isFeatureFour() {
        return INSTANCE.get().isFeatureFour();
    }

    public static boolean isFeatureFive() {
        return INSTANCE.get().isFeatureFive();
    }

    public static boolean isFeatureSix() {
        return INSTANCE.get().isFeatureSix();
    }

    public static boolean isFeatureSeven() {
        return INSTANCE.get().isFeatureSeven();
    }

    public static boolean isFeatureEight() {
        return INSTANCE.get().isFeatureEight();
    }

    public static boolean isFeatureNine() {
        return INSTANCE.get().isFeatureNine();
    }

    public static boolean isFeatureTen() {
        return INSTANCE.get().isFeatureTen();
    }

    public static boolean isFeatureEleven() {
        return INSTANCE.get().isFeatureEleven();
    }

    public static boolean isFeatureTwelve() {
        return INSTANCE.get().isFeatureTwelve();
    }

    public static boolean isFeatureThirteen() {
        return INSTANCE.get().isFeatureThirteen();
    }

    public static boolean isFeatureFourteen() {
        return INSTANCE.get().isFeatureFourteen();
    }

    /**
     * Always returns true; the result carries nothing from the config's own initialize call.
     */
    public static boolean initialize() {
        INSTANCE.get().initialize();
        return true;
    }
}
