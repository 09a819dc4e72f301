package app.ui;

public abstract class ServiceLookup implements Supplier {
    public static ServiceInstance findService(final RequestSource serviceHolder, final ApiFactory serviceStorage) {
        // The created instance goes through checkProvidesNotNull before the cast to
        // ServiceInstance.
        return (ServiceInstance) ProvisionChecks.checkProvidesNotNull(serviceHolder.create(serviceStorage));
    }
}
