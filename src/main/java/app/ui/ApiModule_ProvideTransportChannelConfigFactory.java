/*
 * Builds the TransportChannelConfig through the module from an Android Context; a null result
 * throws, so a caller never receives null.
 */
package app.ui;

import android.content.Context;

import dagger.internal.Preconditions;

public abstract class ApiModule_ProvideTransportChannelConfigFactory {
    public static TransportChannelConfig provideTransportChannelConfig(ApiModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideTransportChannelConfig(context));
    }
}
