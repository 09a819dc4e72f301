/*
 * Calls provide on the source with the given factory, fails fast if the result is null, then casts
 * it to ProvidedService.
 */
package app.ui;

import dagger.internal.Preconditions;

public abstract class ComponentLookup implements Supplier {
    public static ProvidedService lookupChecked(RequestSource requestSource, ApiFactory apiFactory) {
        return (ProvidedService) Preconditions.checkNotNullFromProvides(requestSource.provide(apiFactory));
    }
}
