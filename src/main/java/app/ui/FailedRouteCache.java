/*
 * Records routes that have failed so later checks can ask about them. Add, check and remove are
 * synchronized on the instance. The LinkedHashSet keeps insertion order and ignores a route added
 * twice.
 */
package app.ui;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FailedRouteCache {
    public final Set failedRoutes = new LinkedHashSet();

    public final synchronized void addFailedRoute(Route failedRoute) {
        Checks.checkParameterNotNull(failedRoute, "failedRoute");
        this.failedRoutes.add(failedRoute);
    }

    public final synchronized boolean isFailedRoute(Route route) {
        Checks.checkParameterNotNull(route, "route");
        return this.failedRoutes.contains(route);
    }

    public final synchronized void removeFailedRoute(Route route) {
        Checks.checkParameterNotNull(route, "route");
        this.failedRoutes.remove(route);
    }
}
