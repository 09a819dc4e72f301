/*
 * Builds the UserApi through the module from the ApiFactory; a null result throws rather than
 * passing on.
 */
package app.ui;

import dagger.internal.Preconditions;

public abstract class ApiModule_ProvideUserApiFactory {
    public static UserApi provideUserApi(ApiModule instance, ApiFactory api) {
        return Preconditions.checkNotNullFromProvides(instance.provideUserApi(api));
    }
}
