/*
 * Cancellation handler that runs its wrapped action at most once. An atomic flag ensures that,
 * among repeated or concurrent cancellations, only the first call invokes it.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceCancelHandler extends CancellationHandler {
    /**
     * The updater is bound by name to the volatile _invoked field, so renaming that field breaks
     * it when the class loads.
     */
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(OnceCancelHandler.class, "_invoked");
    private volatile int _invoked;
    public final ActionConsumer handler;

    public OnceCancelHandler(ActionConsumer actionConsumer) {
        this.handler = actionConsumer;
    }

    @Override
    public Object invoke(Object obj) {
        onCancel((Throwable) obj);
        return UnitObject.INSTANCE;
    }

    @Override
    public void onCancel(Throwable th) {
        // Compare-and-set from 0 to 1 succeeds only for the first caller. Every later call finds 1
        // and does nothing.
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            this.handler.invoke(th);
        }
    }
}
