/*
 * Asks the provider to create a CoroutineScope and returns it. Dagger's provides check throws if
 * the scope is null.
 */
package app.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public abstract class ViewModelFactoryResolver implements Factory {
    public static CoroutineScope resolve(CoroutineScopeProvider persistenceScopeHolder) {
        return Preconditions.checkNotNullFromProvides(persistenceScopeHolder.createScope());
    }
}
