/*
 * Lets a thread wait for one result from an asynchronous source. Success stores the value and
 * error stores the throwable, and either of these or completion releases a latch of count one.
 * blockingGet waits for that release and then returns the value or rethrows the error. cancel
 * disposes the upstream, even one that subscribes later.
 */
package app.ui;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.CountDownLatch;

public final class BlockingSingleObserver extends CountDownLatch implements ValueObserver, CompletionObserver, OptionalValueObserver {
    public volatile boolean disposed;
    public Throwable error;
    public Disposable2 upstream;
    public Object value;

    public BlockingSingleObserver() {
        super(1);
    }

    @Override
    public void onComplete() {
        countDown();
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        this.upstream = d;
        // Covers cancel being called before onSubscribe: the late upstream is disposed at once.
        if (this.disposed) {
            d.dispose();
        }
    }

    public Object blockingGet() {
        // Skips waiting when a signal has already arrived; completion without a value returns
        // null.
        if (getCount() != 0) {
            try {
                BlockingCheck.verifyNonBlocking();
                await();
            } catch (InterruptedException e) {
                // On interruption the upstream is disposed first, then the exception is wrapped
                // and thrown.
                cancel();
                throw ExceptionHelper.wrapOrThrow(e);
            }
        }
        Throwable th = this.error;
        if (th == null) {
            return this.value;
        }
        throw ExceptionHelper.wrapOrThrow(th);
    }

    public void cancel() {
        this.disposed = true;
        Disposable2 disposable2 = this.upstream;
        if (disposable2 != null) {
            disposable2.dispose();
        }
    }

    @Override
    public void onError(Throwable e) {
        this.error = e;
        countDown();
    }

    @Override
    public void onSuccess(Object t) {
        this.value = t;
        countDown();
    }
}
