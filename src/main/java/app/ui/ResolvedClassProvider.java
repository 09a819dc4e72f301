/*
 * Provider method that returns the HistoryApi resolved by the module from the factory, rejecting a
 * null result.
 */
package app.ui;

import dagger.internal.Preconditions;

public abstract class ResolvedClassProvider implements Supplier {
    public static HistoryApi resolveClass(ApiModule requestSource, ApiFactory apiFactory) {
        return (HistoryApi) Preconditions.checkNotNullFromProvides(requestSource.resolve(apiFactory));
    }
}
