/*
 * A Runnable that reports its stored timestamp to the host's tracker as a timeout, then clears the
 * owner's pendingTask so the owner sees no task pending.
 */
package app.ui;

public final class ScheduledDisconnect implements Runnable {
    public final long timestamp;
    public final DisconnectScheduler owner;

    public ScheduledDisconnect(DisconnectScheduler scheduler, long j) {
        this.owner = scheduler;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        DisconnectScheduler scheduler = this.owner;
        scheduler.host.tracker().onTimeout(this.timestamp);
        scheduler.pendingTask = null;
    }
}
