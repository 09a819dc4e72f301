/*
 * Wraps the Future in a FutureCanceller and registers that as a cancel handler on the given
 * CancellationSource.
 */
package app.ui;

import java.util.concurrent.Future;

public abstract class FutureBinder {
    public static final void attachFuture(CancellationSource aTaskCollector, Future aFuture) {
        aTaskCollector.addCancelHandler(new FutureCanceller(aFuture));
    }
}
