/*
 * Obtains a ValueProvider2 from AccountModule.provideOrdersSource using the given quote stream and
 * API factory; Dagger's checkNotNullFromProvides throws if that call returns null.
 */
package app.ui;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class ModelResolver implements Provider {
    public static ValueProvider2 resolveModel(AccountModule accountModule, QuoteStream quoteStream, ApiFactory API) {
        return (ValueProvider2) Preconditions.checkNotNullFromProvides(accountModule.provideOrdersSource(quoteStream, API));
    }
}
