/*
 * Lets the graph call provideInstrumentDetailsSource on a given module with the settings source,
 * rejecting a null result with a NullPointerException.
 */
package app.ui;

import dagger.internal.Preconditions;

public abstract class LegacyBridgeModule_ProvideInstrumentDetailsSourceFactory {
    public static InstrumentDetailsSource provideInstrumentDetailsSource(LegacyBridgeModule instance, LegacySettingsSource settings) {
        return Preconditions.checkNotNullFromProvides(instance.provideInstrumentDetailsSource(settings));
    }
}
