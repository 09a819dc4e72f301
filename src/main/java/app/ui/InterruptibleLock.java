/*
 * Lock wrapper whose lock() polls the underlying lock instead of blocking, running a cancellation
 * check between attempts.
 */
package app.ui;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class InterruptibleLock extends LockStorage {
    public final Runnable cancelCheck;
    public final ValueCallback interruptHandler;

    public InterruptibleLock(Lock lock, Runnable checkCancelled, ValueCallback interruptHandler) {
        super(lock);
        Intrinsics.checkNotNullParameter(lock, "lock");
        Intrinsics.checkNotNullParameter(checkCancelled, "checkCancelled");
        Intrinsics.checkNotNullParameter(interruptHandler, "interruptedExceptionHandler");
        this.cancelCheck = checkCancelled;
        this.interruptHandler = interruptHandler;
    }

    @Override
    public void lock() {
        try {
            // Each attempt waits up to 50 ms, and cancelCheck runs after every failed attempt; any
            // unchecked exception it throws leaves lock() without acquiring the lock.
            while (!getLock().tryLock(50L, TimeUnit.MILLISECONDS)) {
                this.cancelCheck.run();
            }
        } catch (InterruptedException e) {
            interruptHandler.invoke(e);
        }
    }

    /**
     * Convenience constructor that wraps a new ReentrantLock.
     */
    public InterruptibleLock(Runnable checkCancelled, ValueCallback interruptHandler) {
        this(new ReentrantLock(), checkCancelled, interruptHandler);
    }
}
