/*
 * Static provider that calls the module's method and throws NullPointerException if that method
 * returned null.
 */
package app.ui;

import dagger.internal.Preconditions;

public abstract class ApiModule_ProvideAccountStatementApiFactory {
    public static AccountStatementApi provideAccountStatementApi(ApiModule instance, ApiFactory api) {
        return Preconditions.checkNotNullFromProvides(instance.provideAccountStatementApi(api));
    }
}
