/*
 * Holds a kotlinx.coroutines.m and implements cancel by passing it to m.a.a together with null, 1
 * and null.
 */
package app.ui;

public final class JobCancellable implements Cancellable {
    public final kotlinx.coroutines.m job;

    public JobCancellable(kotlinx.coroutines.m job) {
        this.job = job;
    }


    @Override
    public void cancel() {
        kotlinx.coroutines.m.a.a(this.job, null, 1, null);
    }
}
