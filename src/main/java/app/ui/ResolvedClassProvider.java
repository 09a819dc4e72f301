package app.ui;

public abstract class ResolvedClassProvider implements Supplier {
    /**
     * The resolved value goes through the not-null provision check before the cast.
     */
    public static HistoryProvider resolveClass(RequestSource requestSource, ApiFactory apiFactory) {
        return (HistoryProvider) ProvisionChecks.checkProvidesNotNull(requestSource.resolve(apiFactory));
    }
}
