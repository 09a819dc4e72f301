/*
 * Runs a DelayedTask when it comes due, but only on a thread where ThreadChecks allows it, and
 * only if the task is still marked scheduled.
 */
package app.ui;

public final class DelayedRunnable implements Runnable {
    public final DelayedTask task;
    public final AppComponents timer;

    public DelayedRunnable(DelayedTask delayedTask, AppComponents appComponents) {
        this.task = delayedTask;
        this.timer = appComponents;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.timer.checkState();
        // If mustPost() is true, this runnable posts itself to the scheduler again and returns,
        // leaving the task's flag untouched until a later run.
        if (ThreadChecks.mustPost()) {
            this.timer.getScheduler().post(this);
            return;
        }
        // The scheduled flag is captured before resetScheduled clears it with 0L, so the task runs
        // only if it was scheduled and is already reset while it runs.
        boolean delayed = this.task.isScheduled();
        DelayedTask.resetScheduled(this.task, 0L);
        if (delayed) {
            this.task.run();
        }
    }
}
