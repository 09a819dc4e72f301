/*
 * Runnable that reads a config value for the service's app id into a shared AtomicReference and
 * then notifies the thread waiting on that reference.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultWaiter implements Runnable {
    public final ServiceHolder task;
    public final AtomicReference result;

    public ResultWaiter(ServiceHolder task, AtomicReference result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public final void run() {
        // notify requires holding the monitor, so the waiting thread must wait on this same
        // reference object.
        synchronized (result) {
            try {
                // The value is looked up under REQUESTED_FLAG for the app id from the service
                // identity.
                result.set(task.service.getConfig().getValue(task.service.getIdentity().getAppId(), ConfigFlags.REQUESTED_FLAG));
            } finally {
                // Wakes the thread waiting on the reference for the value.
                result.notify();
            }
        }
    }
}
