/*
 * Wraps a CacheDelegate built from a decoding thread count, keep-alive time and time unit,
 * scheduled by CacheScheduler.DEFAULT. The no-argument form uses 5 threads kept alive for 5
 * minutes.
 */
package app.ui;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class CacheConfig {
    public final CacheDelegate delegate;

    public CacheConfig(int nDecodingThreads, long keepAliveTime, TimeUnit timeUnit) {
        this(new CacheDelegate(CacheScheduler.DEFAULT, nDecodingThreads, keepAliveTime, timeUnit));
        // Because this(...) must come first, timeUnit is null-checked only after the delegate has
        // already been built with it.
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
    }

    public CacheConfig() {
        this(5, 5L, TimeUnit.MINUTES);
    }

    public CacheConfig(CacheDelegate delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    public final CacheDelegate getDelegate() {
        return delegate;
    }

}
