/*
 * Static helpers for a Compose ScrollableState that answer with fixed values and fill in the
 * default priority for scroll. None of the query methods reads the state. The can-scroll checks
 * return true and the overscroll and fling checks return false, each through a fallback pair.
 */
package app.ui;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollableState;

public abstract class ScrollableStateHelpers {
    public static boolean canScrollForward(final ScrollableState s) {
        return canScrollForwardFallback(s);
    }

    public static boolean canScrollBackward(final ScrollableState s) {
        return canScrollBackwardFallback(s);
    }
    public static Object scrollWithDefaults(final ScrollableState s, final MutatePriority mutatePriority, final BinaryInvoker requestActivityPermissionsCallback, final ContinuationCallback continuation, final int funcPlatformWidgetsUpdate, final Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: scroll");
        }
        // Bit 1 of the flags argument replaces mutatePriority with MutatePriority.Default. The
        // callback and continuation go to s.scroll unchanged, and a non-null obj throws before any
        // scrolling.
        return s.scroll((funcPlatformWidgetsUpdate & 1) != 0 ? MutatePriority.Default : mutatePriority, requestActivityPermissionsCallback, continuation);
    }
    public static boolean isOverscrolling(final ScrollableState s) {
        return false;
    }

    public static boolean isFlinging(final ScrollableState s) {
        return false;
    }

    public static boolean canScrollForwardFallback(final ScrollableState s) {
        return true;
    }

    public static boolean canScrollBackwardFallback(final ScrollableState s) {
        return true;
    }

    public static boolean isOverscrollingFallback(final ScrollableState s) {
        return isOverscrolling(s);
    }

    public static boolean isFlingingFallback(final ScrollableState s) {
        return isFlinging(s);
    }
}
