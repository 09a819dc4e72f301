/*
 * Creates coroutine mutexes backed by MutexImpl and holds sentinel symbols for lock-owner states.
 */
package app.ui;

import kotlinx.coroutines.sync.MutexImpl;

public abstract class MutexKt {
    public static final SentinelSymbol ALREADY_LOCKED_TOKEN = new SentinelSymbol("ALREADY_LOCKED_BY_OWNER");
    public static final SentinelSymbol NO_OWNER_TOKEN = new SentinelSymbol("NO_OWNER");

    /**
     * Default-argument bridge: when bit 0 of the mask is set, the caller gave no value and the
     * mutex is created unlocked. For example, mask 1 forces false.
     */
    public static CoroutineMutex createMutex$default(boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = false;
        }
        return createMutex(z);
    }

    public static final CoroutineMutex createMutex(boolean z) {
        return new MutexImpl(z);
    }

    public static final SentinelSymbol getNoOwner() {
        return NO_OWNER_TOKEN;
    }
}
