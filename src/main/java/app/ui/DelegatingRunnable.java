/*
 * Adapts a scheduled worker to Runnable: each run hands the held worker to
 * ScheduledWorker.runPending.
 */
package app.ui;

public final class DelegatingRunnable implements Runnable {
    public final ScheduledWorker worker;

    public DelegatingRunnable(ScheduledWorker message) {
        this.worker = message;
    }

    @Override
    public final void run() {
        ScheduledWorker.runPending(this.worker);
    }
}
