/*
 * Posts a TimeoutTask on the owner's handler and can withdraw it again; the task gets the clock
 * time at scheduling and the caller's value j.
 */
package app.ui;

public final class InactivityTimer {
    public TimeoutTask pendingTask;
    public final SessionMonitor owner;

    public InactivityTimer(SessionMonitor sessionMonitor) {
        this.owner = sessionMonitor;
    }

    public final void cancelTimeout() {
        this.owner.prepare();
        TimeoutTask task = this.pendingTask;
        if (task != null) {
            SessionMonitor.handlerOf(this.owner).removeCallbacks(task);
        }
        this.owner.host.sessionState().activeFlag.set(false);
    }

    public final void scheduleTimeout(long j) {
        this.pendingTask = new TimeoutTask(this, this.owner.host.clock().now(), j);
        // The post delay is fixed at 2000 ms whatever j is.
        SessionMonitor.handlerOf(this.owner).postDelayed(this.pendingTask, 2000L);
    }
}
