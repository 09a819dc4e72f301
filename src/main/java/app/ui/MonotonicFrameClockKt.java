/*
 * Static accessors for the MonotonicFrameClock coroutine-context key. getKey forwards to
 * getDefaultKey, which returns the shared Key whatever clock is passed.
 */
package app.ui;

import androidx.compose.runtime.MonotonicFrameClock;

import kotlin.coroutines.CoroutineContext;

public abstract class MonotonicFrameClockKt {
    static {
        MonotonicFrameClock.Key key = MonotonicFrameClock.Key;
    }

    public static CoroutineContext.Key getDefaultKey(MonotonicFrameClock mKey) {
        return MonotonicFrameClock.Key;
    }

    public static CoroutineContext.Key getKey(MonotonicFrameClock mKey) {
        return getDefaultKey(mKey);
    }
}
