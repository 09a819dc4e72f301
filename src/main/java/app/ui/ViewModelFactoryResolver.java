package app.ui;

import dagger.internal.Preconditions;

public abstract class ViewModelFactoryResolver implements ProvisionFactory {
    public static PersistenceScope resolve(CoroutineScopeProvider persistenceScopeHolder) {
        // Fails at provision time if the holder creates a null scope.
        return (PersistenceScope) Preconditions.checkNotNullFromProvides(persistenceScopeHolder.createScope());
    }
}
