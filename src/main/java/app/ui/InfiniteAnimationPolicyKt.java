/*
 * Static accessors return the InfiniteAnimationPolicy coroutine-context key. getKey forwards to
 * getDefaultKey, which returns the shared Key whatever policy is passed.
 */
package app.ui;

import androidx.compose.ui.platform.InfiniteAnimationPolicy;

import kotlin.coroutines.CoroutineContext;

public abstract class InfiniteAnimationPolicyKt {
    static {
        InfiniteAnimationPolicy.Key key = InfiniteAnimationPolicy.Key;
    }

    public static CoroutineContext.Key getDefaultKey(InfiniteAnimationPolicy i) {
        return InfiniteAnimationPolicy.Key;
    }

    public static CoroutineContext.Key getKey(InfiniteAnimationPolicy i) {
        return getDefaultKey(i);
    }
}
