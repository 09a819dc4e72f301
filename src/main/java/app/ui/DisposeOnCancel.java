/*
 * Cancellation handler that calls dispose() on its resource each time it runs; it accepts the
 * Throwable cause but does not use it.
 */
package app.ui;

public final class DisposeOnCancel extends CancellationHandler {
    public final DisposableResource disposable;

    public DisposeOnCancel(DisposableResource disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onCancel(Throwable cause) {
        this.disposable.dispose();
    }

    @Override
    public Object invoke(Object obj) {
        // Casting null to Throwable succeeds, so a null cause still disposes the resource.
        onCancel((Throwable) obj);
        return UnitObject.INSTANCE;
    }

    @Override
    public String toString() {
        return "DisposeOnCancel[" + this.disposable + "]";
    }
}
