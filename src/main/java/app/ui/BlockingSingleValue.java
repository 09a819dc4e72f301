/*
 * Blocking bridge that lets a caller wait on a latch of count one until the stream completes, then
 * return the stored value or rethrow the stored error. value and error are read only after the
 * latch opens, and onComplete is the only callback here that opens it.
 */
package app.ui;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.CountDownLatch;

public abstract class BlockingSingleValue extends CountDownLatch implements StreamObserver, Disposable2 {
    public Object value;
    public Throwable error;
    public Disposable2 upstream;
    public volatile boolean cancelled;

    public BlockingSingleValue() {
        super(1);
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    @Override
    public final void onSubscribe(Disposable2 upstream) {
        this.upstream = upstream;
        // Handles dispose() arriving before the upstream does; cancelled is volatile, so a flag
        // set on another thread is seen here.
        if (cancelled) {
            upstream.dispose();
        }
    }

    public final Object blockingGet() {
        if (getCount() != 0L) {
            try {
                BlockingChecks.verifyNonBlocking();
                await();
            } catch (InterruptedException ex) {
                dispose();
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }

        Throwable ex = error;
        if (ex != null) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
        return value;
    }

    @Override
    public final void dispose() {
        cancelled = true;
        Disposable2 upstream = this.upstream;
        if (upstream != null) {
            upstream.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return cancelled;
    }
}
