/*
 * Calls the module's provideTransportService and passes the result through Dagger's
 * checkNotNullFromProvides, which rejects a null.
 */
package app.ui;

import dagger.internal.Preconditions;

public abstract class TransportServiceModule_ProvideTransportServiceFactory {
    public static TransportService provideTransportService(TransportServiceModule instance, QuoteStream transport) {
        return Preconditions.checkNotNullFromProvides(instance.provideTransportService(transport));
    }
}
