package app.ui;

/**
 * Empty abstract base; the single static method takes no instance.
 */
public abstract class ModelResolver implements yq5 {
    public static ValueProvider2 resolveModel(AccountModule accountModule, QuoteStream quoteStream, ApiFactory API) {
        // The cast throws ClassCastException if the provided repository is not a ValueProvider2.
        return (ValueProvider2) ProvisionChecks.checkProvidesNotNull(accountModule.provideWatchlistRepo(quoteStream, API));
    }
}
