/*
 * Calls the module with the transport and api to get the client bridge, throwing a
 * NullPointerException on null.
 */
package app.ui;

import dagger.internal.Preconditions;

public abstract class LegacyBridgeModule_ProvideLegacyClientBridgeFactory {
    public static LegacyClientBridge provideLegacyClientBridge(LegacyBridgeModule instance, QuoteStream transport, ApiFactory api) {
        return Preconditions.checkNotNullFromProvides(instance.provideLegacyClientBridge(transport, api));
    }
}
