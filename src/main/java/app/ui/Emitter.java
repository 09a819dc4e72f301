/*
 * Emitter contract adding cancellation hookup, error delivery and disposal status.
 */
package app.ui;

public interface Emitter extends ValueEmitter {
    void setCancellable(Cancellable2 other);

    boolean tryOnError(Throwable other);

    boolean isDisposed();
}
