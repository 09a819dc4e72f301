/*
 * Same pattern for the auth API, rejecting a null from the module.
 */
package app.ui;

import dagger.internal.Preconditions;

public abstract class ApiModule_ProvideAuthApiFactory {
    public static AuthApi provideAuthApi(ApiModule instance, ApiFactory api) {
        return Preconditions.checkNotNullFromProvides(instance.provideAuthApi(api));
    }
}
