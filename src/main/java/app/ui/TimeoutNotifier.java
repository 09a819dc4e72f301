/*
 * Background thread, started by its own constructor, that calls a listener's onTimeout if its
 * latch is not released within timeoutMillis. The listener is held weakly, so a collected listener
 * gets no call and timedOut stays false.
 */
package app.ui;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutNotifier extends Thread {
    public final long timeoutMillis;
    public final CountDownLatch timeoutLatch;
    public final WeakReference listenerRef;
    public boolean timedOut;

    public TimeoutNotifier(TimeoutListener listener, long timeoutMillis) {
        this.listenerRef = new WeakReference(listener);
        this.timeoutMillis = timeoutMillis;
        this.timeoutLatch = new CountDownLatch(1);
        this.timedOut = false;
        start();
    }

    public final void notifyListener() {
        TimeoutListener listener = (TimeoutListener) this.listenerRef.get();
        if (listener != null) {
            listener.onTimeout();
            this.timedOut = true;
        }
    }

    @Override
    public final void run() {
        try {
            // await returns true only when the latch reaches zero before the limit, and then no
            // notification happens. An interrupt is treated like a timeout.
            if (this.timeoutLatch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                return;
            }
            notifyListener();
        } catch (InterruptedException e) {
            notifyListener();
        }
    }
}
