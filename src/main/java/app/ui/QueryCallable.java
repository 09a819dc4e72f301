/*
 * Callable that runs a three-string storage query on the binder's service, calling ensureReady
 * first so the service is prepared before the query goes out.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final ServiceBinder binder;
    public final String first;
    public final String second;
    public final String third;

    public QueryCallable(ServiceBinder binder, String first, String second, String third) {
        this.binder = binder;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        // The service is fetched from the binder anew for each call rather than kept.
        ServiceBinder.getService(this.binder).ensureReady();
        return ServiceBinder.getService(this.binder).getStorage().query(this.first, this.second, this.third);
    }
}
