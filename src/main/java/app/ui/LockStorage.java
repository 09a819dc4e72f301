/*
 * Adapts a java.util.concurrent Lock to interface a: b() acquires the lock and a() releases it, so
 * each b call needs a matching later a call.
 */
package app.ui;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class LockStorage implements kotlin.reflect.jvm.internal.impl.storage.a {
    public final Lock lock;

    public LockStorage(Lock lock, int i, BaseHolder1 baseHolder1) {
        // When bit 0 of i is set the passed lock is ignored and a new ReentrantLock is used;
        // otherwise the given lock is kept.
        this(!((i & 1) != 0) ? lock : new ReentrantLock());
    }

    public LockStorage(Lock lock) {
        Intrinsics.checkNotNullParameter(lock, "lock");
        this.lock = lock;
    }

    public final Lock getLock() {
        return this.lock;
    }

    @Override // kotlin.reflect.jvm.internal.impl.storage.a
    public void a() {
        this.lock.unlock();
    }

    @Override // kotlin.reflect.jvm.internal.impl.storage.a
    public void b() {
        this.lock.lock();
    }
}
