/*
 * Wraps the transport into a LegacyTransportBridge through the module, rejecting a null result
 * with a NullPointerException.
 */
package app.ui;

import dagger.internal.Preconditions;

public abstract class LegacyBridgeModule_ProvideLegacyTransportBridgeFactory {
    public static LegacyTransportBridge provideLegacyTransportBridge(LegacyBridgeModule instance, QuoteStream transport) {
        return Preconditions.checkNotNullFromProvides(instance.provideLegacyTransportBridge(transport));
    }
}
