/*
 * Static Dagger factory that calls the module's provider and throws if it yields null instead of a
 * sink.
 */
package app.ui;

import dagger.internal.Preconditions;

public abstract class DefaultProviderModule_ProvideDefaultProviderFactory {
    public static AnalyticsSink provideDefaultProvider(DefaultProviderModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDefaultProvider());
    }
}
