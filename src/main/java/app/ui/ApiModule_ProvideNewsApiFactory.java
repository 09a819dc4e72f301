/*
 * Builds the NewsApi through the module from the ApiFactory; a null result throws rather than
 * passing on.
 */
package app.ui;

import dagger.internal.Preconditions;

public abstract class ApiModule_ProvideNewsApiFactory {
    public static NewsApi provideNewsApi(ApiModule instance, ApiFactory api) {
        return Preconditions.checkNotNullFromProvides(instance.provideNewsApi(api));
    }
}
