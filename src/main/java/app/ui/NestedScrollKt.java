/*
 * Default NestedScrollConnection callbacks that consume nothing. Both scroll hooks return Offset
 * zero, and both fling hooks return a boxed zero Velocity. The default* entry points forward to
 * the on* methods, and the fling hooks forward again to zeroPreFlingVelocity or
 * zeroPostFlingVelocity. No result depends on any argument.
 */
package app.ui;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.unit.Velocity;

public abstract class NestedScrollKt {
    public static Object onPostFling(NestedScrollConnection connection, long consumed, long available, ContinuationCallback continuation) {
        return zeroPostFlingVelocity(connection, consumed, available, continuation);
    }

    public static long onPostScroll(NestedScrollConnection connection, long consumed, long available, int source) {
        // A zero offset reports that nothing was consumed, so the whole scroll delta stays
        // available to the rest of the nested scroll chain.
        return Offset.Companion.getZero_F1C5BW0();
    }

    public static Object onPreFling(NestedScrollConnection connection, long available, ContinuationCallback continuation) {
        return zeroPreFlingVelocity(connection, available, continuation);
    }

    public static long onPreScroll(NestedScrollConnection connection, long available, int source) {
        return Offset.Companion.getZero_F1C5BW0();
    }

    public static long defaultOnPostScroll(NestedScrollConnection connection, long consumed, long available, int source) {
        return onPostScroll(connection, consumed, available, source);
    }

    public static long defaultOnPreScroll(NestedScrollConnection connection, long available, int source) {
        return onPreScroll(connection, available, source);
    }

    public static Object defaultOnPostFling(NestedScrollConnection connection, long consumed, long available, ContinuationCallback continuation) {
        return onPostFling(connection, consumed, available, continuation);
    }

    public static Object defaultOnPreFling(NestedScrollConnection connection, long available, ContinuationCallback continuation) {
        return onPreFling(connection, available, continuation);
    }

    public static Object zeroPostFlingVelocity(NestedScrollConnection connection, long consumed, long available, ContinuationCallback continuation) {
        // The result is a boxed Velocity returned as an Object rather than a raw long, which fits
        // the continuation-taking signature; zero means no fling velocity was consumed.
        return Velocity.box_impl(Velocity.Companion.getZero_9UxMQ8M());
    }

    public static Object zeroPreFlingVelocity(NestedScrollConnection connection, long available, ContinuationCallback continuation) {
        return Velocity.box_impl(Velocity.Companion.getZero_9UxMQ8M());
    }
}
