/*
 * Cancellation handler that cancels the wrapped future only when given a non-null cause, passing
 * false so a task already running is not interrupted. invoke adapts it to a one-argument function
 * that returns Unit.
 */
package app.ui;

import java.util.concurrent.Future;

public final class CancelFutureOnCancel extends CancelHandler {

    public final Future<?> future;

    public CancelFutureOnCancel(Future<?> future) {
        this.future = future;
    }

    @Override
    public void onCancellation(Throwable cause) {
        if (cause != null) {
            future.cancel(false);
        }
    }

    @Override
    public Object invoke(Object t) {
        onCancellation((Throwable) t);
        return UnitObject.INSTANCE;
    }

    @Override
    public String toString() {
        return "CancelFutureOnCancel[" + future + "]";
    }
}
