/*
 * Builds the settings source from the older preferences through the module, and a null result
 * throws a NullPointerException.
 */
package app.ui;

import dagger.internal.Preconditions;

public abstract class LegacyBridgeModule_ProvideLegacySettingsSourceFactory {
    public static LegacySettingsSource provideLegacySettingsSource(LegacyBridgeModule instance, LegacyPreferences preferences) {
        return Preconditions.checkNotNullFromProvides(instance.provideLegacySettingsSource(preferences));
    }
}
