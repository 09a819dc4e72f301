/*
 * Runnable that calls execute on the pendingWork field of the given SyncHost each time it runs.
 */
package app.ui;

public final class DelegatingRunnable2 implements Runnable {
    public final SyncHost owner;

    public DelegatingRunnable2(SyncHost owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.pendingWork.execute();
    }
}
