/*
 * Static Dagger factory that asks the module for the prefs DataStore, passing it the Koin
 * container, and throws if the module returns null.
 */
package app.ui;

import androidx.datastore.core.DataStore;
import dagger.internal.Preconditions;
import org.koin.core.Koin;

public abstract class DataStoreModule_ProvidePrefsDataStoreFactory {
    public static DataStore providePrefsDataStore(DataStoreModule instance, Koin koin) {
        return Preconditions.checkNotNullFromProvides(instance.providePrefsDataStore(koin));
    }
}
