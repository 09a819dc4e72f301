/*
 * Calls the module with the transport and api to get the service bridge, failing with a
 * NullPointerException on null.
 */
package app.ui;

import dagger.internal.Preconditions;

public abstract class LegacyBridgeModule_ProvideLegacyServiceBridgeFactory {
    public static LegacyServiceBridge provideLegacyServiceBridge(LegacyBridgeModule instance, QuoteStream transport, ApiFactory api) {
        return Preconditions.checkNotNullFromProvides(instance.provideLegacyServiceBridge(transport, api));
    }
}
