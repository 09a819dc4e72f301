package app.ui;

public abstract class ViewModelFactoryResolver implements ProvisionFactory {
    public static PersistenceScope resolve(CoroutineScopeProvider persistenceScopeHolder) {
        // Fails at provision time if the holder creates a null scope.
        return (PersistenceScope) ProvisionChecks.checkProvidesNotNull(persistenceScopeHolder.createScope());
    }
}
