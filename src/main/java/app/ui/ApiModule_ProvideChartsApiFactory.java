/*
 * Builds the ChartsApi through the module from the ApiFactory, throwing instead of returning null.
 */
package app.ui;

import dagger.internal.Preconditions;

public abstract class ApiModule_ProvideChartsApiFactory {
    public static ChartsApi provideChartsApi(ApiModule instance, ApiFactory api) {
        return Preconditions.checkNotNullFromProvides(instance.provideChartsApi(api));
    }
}
