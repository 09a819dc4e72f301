/*
 * Blocks the calling thread for the backoff delay of the current attempt, which rises by one with
 * each call; cancel wakes the wait early.
 */
package app.ui;

/**
 * Waits before each new connection attempt, longer after each failure, as the backoff says. A successful connection
 * releases the policy, so the next wait starts again from the first delay.
 */
public final class BackoffRetryPolicy implements Awaitable {
    private final Backoff backoff;
    private long attempt;
    private boolean cancelled;

    public BackoffRetryPolicy(Backoff backoff) {
        this.backoff = backoff;
    }

    /** Returns false when cancelled, without waiting. */
    @Override
    public synchronized boolean awaitSignal() throws InterruptedException {
        // attempt is incremented after it is read, so the first wait uses delayFor(0).
        long until = System.currentTimeMillis() + backoff.delayFor(attempt++);
        // Loops because wait can return early or spuriously; each pass recomputes the time left
        // from the fixed deadline.
        for (long left; !cancelled && (left = until - System.currentTimeMillis()) > 0; ) wait(left);
        return !cancelled;
    }

    @Override
    public synchronized void cancel() {
        cancelled = true;
        notifyAll();
    }

    @Override
    public synchronized void release() {
        // Clearing cancelled also lets a cancelled policy wait again.
        attempt = 0;
        cancelled = false;
    }

    @Override
    public String toString() {
        return "BackoffRetryPolicy{attempt=" + attempt + "}";
    }
}
