/*
 * Declares one boolean flag under the measurement package URI, defaulting to true, and reports it
 * enabled when its current value is true.
 */
package app.ui;

public final class CollectionLogFlag implements FeatureFlag {
    public static final FlagValue LOG_EVENT_AND_BUNDLE_V2 = new FlagBuilder(FlagUris.forPackage("com.google.android.gms.measurement"))
            .withDefaults()
            .createBoolean("measurement.collection.log_event_and_bundle_v2", true);

    @Override
    public final boolean isEnabled() {
        return (Boolean) LOG_EVENT_AND_BUNDLE_V2.get();
    }
}
