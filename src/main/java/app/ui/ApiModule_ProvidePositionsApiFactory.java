/*
 * Builds the PositionsApi through the module from the ApiFactory; a null result from the module
 * throws instead.
 */
package app.ui;

import dagger.internal.Preconditions;

public abstract class ApiModule_ProvidePositionsApiFactory {
    public static PositionsApi providePositionsApi(ApiModule instance, ApiFactory api) {
        return Preconditions.checkNotNullFromProvides(instance.providePositionsApi(api));
    }
}
