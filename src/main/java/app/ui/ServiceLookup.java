/*
 * Asks a RequestSource to create a ServiceInstance from an ApiFactory; a null result is rejected
 * with an exception.
 */
package app.ui;

import dagger.internal.Preconditions;

public abstract class ServiceLookup implements Supplier {
    public static ServiceInstance findService(final RequestSource serviceHolder, final ApiFactory serviceStorage) {
        return (ServiceInstance) Preconditions.checkNotNullFromProvides(serviceHolder.create(serviceStorage));
    }
}
