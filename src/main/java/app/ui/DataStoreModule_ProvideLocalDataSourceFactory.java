/*
 * Static Dagger factory that gets the DataStoreHolder from the module through Koin and throws if
 * the module returns null.
 */
package app.ui;

import dagger.internal.Preconditions;
import org.koin.core.Koin;

public abstract class DataStoreModule_ProvideLocalDataSourceFactory {
    public static DataStoreHolder provideLocalDataSource(DataStoreModule instance, Koin koin) {
        return Preconditions.checkNotNullFromProvides(instance.provideLocalDataSource(koin));
    }
}
