/*
 * Abstract base for work posted after a delay on one Handler shared by every instance and bound to
 * the main looper. schedule cancels any pending post, records the current clock time in
 * scheduledAt and posts postRunnable. cancel clears scheduledAt and removes the post. A nonzero
 * scheduledAt is the pending marker read by isScheduled.
 */
package app.ui;

import android.os.Handler;

public abstract class DelayedTask {
    public final AppComponents serviceContext;
    public final Runnable postRunnable;
    public volatile long scheduledAt;
    /**
     * Static and volatile, so every instance shares one handler, created lazily by getHandler.
     */
    public static volatile Handler mainHandler;

    public DelayedTask(AppComponents serviceContext) {
        Checks.checkNotNull(serviceContext);

        this.serviceContext = serviceContext;
        this.postRunnable = new DelayedRunnable(this, serviceContext);
    }

    /**
     * Clears the pending marker. The long argument is not read.
     */
    public static void resetScheduled(DelayedTask t, long j) {
        t.scheduledAt = 0L;
    }

    public abstract void run();

    public final void cancel() {
        scheduledAt = 0L;

        Handler handler = getHandler();
        handler.removeCallbacks(postRunnable);
    }

    /**
     * Cancelling first leaves at most one pending post for this task. A negative delay only
     * cancels. A rejected post is logged as a warning.
     */
    public final void schedule(long delay) {
        this.cancel();
        if (delay >= 0) {
            scheduledAt = serviceContext.getClock().currentTimeMillis();
            if (!this.getHandler().postDelayed(postRunnable, delay)) {
                serviceContext.getLogger().warn().log("Failed to schedule delayed post. time", delay);
            }
        }
    }

    public final boolean isScheduled() {
        return scheduledAt != 0L;
    }

    /**
     * Double-checked locking on the class. The volatile field lets the unsynchronized fast path
     * see a fully built handler, and the lock stops two threads from each creating one.
     */
    public final Handler getHandler() {
        if (mainHandler != null) {
            return mainHandler;
        } else {
            synchronized (DelayedTask.class) {
                if (mainHandler == null) {
                    mainHandler = new MainLooperHandler(serviceContext.getContext().getMainLooper());
                }
                return mainHandler;
            }
        }
    }
}
