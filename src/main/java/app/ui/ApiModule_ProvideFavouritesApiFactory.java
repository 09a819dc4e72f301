/*
 * Builds the FavouritesApi through the module from the ApiFactory; a null result from the module
 * throws instead.
 */
package app.ui;

import dagger.internal.Preconditions;

public abstract class ApiModule_ProvideFavouritesApiFactory {
    public static FavouritesApi provideFavouritesApi(ApiModule instance, ApiFactory api) {
        return Preconditions.checkNotNullFromProvides(instance.provideFavouritesApi(api));
    }
}
