/*
 * Named unit of work for a task queue. It records its owning queue, its next run time and a daemon
 * flag, and subclasses supply computeDelay. A task may join only one queue: setQueue accepts the
 * same queue again but throws IllegalStateException if another is already set. nextRunTime starts
 * at -1 until setNextRunTime assigns it.
 */
package app.ui;

public abstract class QueuedTask {
    public final boolean daemon;
    public final String name;
    public TaskQueue queue;
    public long nextRunTime = -1;

    public abstract long computeDelay();

    public QueuedTask(String name, boolean z) {
        RuntimeChecks.checkParameterNotNull(name, "name");
        this.name = name;
        this.daemon = z;
    }

    // Bit 2 of the mask selects the default value for the daemon flag
    public QueuedTask(String name, boolean z, int mask, DefaultArgsMarker marker) {
        // When the mask has value 2 set, daemon is true whatever z is; for example, mask 3 gives
        // true, while mask 1 keeps z.
        this(name, (mask & 2) != 0 ? true : z);
    }

    public final boolean isDaemon() {
        return this.daemon;
    }

    public final String getName() {
        return this.name;
    }

    public final long getNextRunTime() {
        return this.nextRunTime;
    }

    public final TaskQueue getQueue() {
        return this.queue;
    }

    public final void setQueue(TaskQueue queue) {
        RuntimeChecks.checkParameterNotNull(queue, "queue");
        TaskQueue current = this.queue;
        // Re-adding the same queue returns early without error.
        if (current == queue) {
            return;
        }
        if (!(current == null || current == queue)) {
            throw new IllegalStateException("task is in multiple queues".toString());
        }
        this.queue = queue;
    }

    public final void setNextRunTime(long j) {
        this.nextRunTime = j;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
