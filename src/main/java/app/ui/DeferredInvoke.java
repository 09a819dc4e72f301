/*
 * Runnable that captures a host and a timestamp, and when run passes both to
 * TimedTaskHost.runScheduled.
 */
package app.ui;

public final class DeferredInvoke implements Runnable {
    public final TimedTaskHost owner;
    public final long timestamp;

    public DeferredInvoke(TimedTaskHost owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        TimedTaskHost.runScheduled(this.owner, this.timestamp);
    }

}
