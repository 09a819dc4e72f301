/*
 * Builds the InstrumentsApi through the module's provideInstrumentApi from the ApiFactory; a null
 * result throws instead.
 */
package app.ui;

import dagger.internal.Preconditions;

public abstract class ApiModule_ProvideInstrumentApiFactory {
    public static InstrumentsApi provideInstrumentApi(ApiModule instance, ApiFactory api) {
        return Preconditions.checkNotNullFromProvides(instance.provideInstrumentApi(api));
    }
}
