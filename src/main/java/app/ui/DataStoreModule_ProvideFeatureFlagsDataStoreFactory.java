/*
 * Static Dagger factory that asks the module for the feature-flags DataStore, passing it the Koin
 * container, and throws if the module returns null.
 */
package app.ui;

import androidx.datastore.core.DataStore;
import dagger.internal.Preconditions;
import org.koin.core.Koin;

public abstract class DataStoreModule_ProvideFeatureFlagsDataStoreFactory {
    public static DataStore provideFeatureFlagsDataStore(DataStoreModule instance, Koin koin) {
        return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagsDataStore(koin));
    }
}
