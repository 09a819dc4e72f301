/*
 * Builds the TransportChannel through the module from a TransportChannelConfig; a null result
 * throws, so the channel returned is never null.
 */
package app.ui;

import dagger.internal.Preconditions;

public abstract class ApiModule_ProvideTransportChannelFactory {
    public static TransportChannel provideTransportChannel(ApiModule instance, TransportChannelConfig config) {
        return Preconditions.checkNotNullFromProvides(instance.provideTransportChannel(config));
    }
}
