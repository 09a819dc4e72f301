/*
 * Runnable that, for the stored time, first updates the tracker's session with true and then has
 * the host's dispatcher fetch into a new, empty AtomicReference.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class ProgressTask implements Runnable {
    public final SessionTracker tracker;
    public final long time;

    public ProgressTask(SessionTracker tracker, long time) {
        this.tracker = tracker;
        this.time = time;
    }

    @Override
    public final void run() {
        this.tracker.updateSession(this.time, true);
        this.tracker.host.getDispatcher().fetchInto(new AtomicReference<>());
    }
}
