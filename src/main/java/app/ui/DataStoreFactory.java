/*
 * Builds a DataStore from the given source and context, and Dagger's provides-check fails on a
 * null result.
 */
package app.ui;

import androidx.datastore.core.DataStore;
import dagger.internal.Preconditions;

public abstract class DataStoreFactory implements Supplier {
    public static DataStore getDataStore(DataStoreSource dataStoreSource, AppContext context) {
        return (DataStore) Preconditions.checkNotNullFromProvides(dataStoreSource.create(context));
    }
}
