/*
 * Calls provide on the request source with the API factory, rejects a null result through Dagger's
 * provides check, and casts it to DataProvider.
 */
package app.ui;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ViewModelFactoryHelper implements Factory {
    public static DataProvider createViewModel(RequestSource requestSource, ApiFactory apiFactory) {
        return (DataProvider) Preconditions.checkNotNullFromProvides(requestSource.provide(apiFactory));
    }
}
