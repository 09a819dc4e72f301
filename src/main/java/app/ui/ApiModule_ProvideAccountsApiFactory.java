/*
 * Same pattern for the accounts API: a null from the module fails here at once.
 */
package app.ui;

import dagger.internal.Preconditions;

public abstract class ApiModule_ProvideAccountsApiFactory {
    public static AccountsApi provideAccountsApi(ApiModule instance, ApiFactory api) {
        return Preconditions.checkNotNullFromProvides(instance.provideAccountsApi(api));
    }
}
