/*
 * Caches one lazily built value behind a SoftReference, so the garbage collector may drop it and a
 * later call rebuilds it.
 */
package app.ui;

import java.lang.ref.SoftReference;

public final class SoftCache {
    public volatile SoftReference cache = new SoftReference(null);

    /**
     * Synchronized, so concurrent callers see a single build. A null result is not kept and reruns
     * the factory on the next call.
     */
    public final synchronized Object getOrCreate(NoArgFunction factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        Object currentValue = this.cache.get();
        if (currentValue != null) {
            return currentValue;
        } else {
            Object newValue = factory.invoke();
            this.cache = new SoftReference(newValue);
            return newValue;
        }
    }
}
