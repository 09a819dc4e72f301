/*
 * Runnable that reads from the owner's storage using the owner identity's id and a default filter.
 * It stores the result in the shared AtomicReference, then wakes one thread waiting on that
 * reference.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncResultTask implements Runnable {
    public final SyncHost owner;
    public final AtomicReference result;

    public SyncResultTask(SyncHost owner, AtomicReference result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        AtomicReference lock = this.result;
        // set and notify run while holding the reference's monitor. notify sits in finally, so a
        // waiter wakes even when read throws; the reference then keeps its earlier value.
        synchronized (lock) {
            try {
                lock.set(this.owner.service.getStorage().read(this.owner.service.getIdentity().getId(), CollectionsHolder.DEFAULT_FILTER));
            } finally {
                lock.notify();
            }

        }
    }
}
