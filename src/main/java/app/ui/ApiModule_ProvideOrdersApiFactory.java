/*
 * Builds the OrdersApi through the module from the ApiFactory; a null result throws rather than
 * passing on.
 */
package app.ui;

import dagger.internal.Preconditions;

public abstract class ApiModule_ProvideOrdersApiFactory {
    public static OrdersApi provideOrdersApi(ApiModule instance, ApiFactory api) {
        return Preconditions.checkNotNullFromProvides(instance.provideOrdersApi(api));
    }
}
