/*
 * Runs a three-string query as a Callable so it can be handed to an executor. Each call first
 * makes the owner's context ready and then queries that context's store.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class CallableQuery implements Callable {
    public final QueryService owner;
    public final String arg1;
    public final String arg2;
    public final String arg3;

    public CallableQuery(QueryService owner, String arg1, String arg2, String arg3) {
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object call() {
        // The readiness step runs on every call rather than at construction, so each query sees
        // the context's state at call time.
        QueryService.getContext(this.owner).ensureReady();
        return QueryService.getContext(this.owner).getStore().query(this.arg1, this.arg2, this.arg3);
    }
}
