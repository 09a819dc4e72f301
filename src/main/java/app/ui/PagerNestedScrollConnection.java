/*
 * Nested scroll connection that hands pre-scroll and pre-fling to NestedScrollKt. After a child
 * has scrolled, it passes the leftover offset or velocity to Pager helpers along with the
 * orientation and reverse-layout flags.
 */
package app.ui;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollSource;
import androidx.compose.ui.unit.Velocity;

import com.google.accompanist.pager.Pager;

public final class PagerNestedScrollConnection implements NestedScrollConnection {
    public final boolean horizontal;
    public final boolean reverseLayout;

    @Override
    public Object onPreFling_QWom1Mo(long available, ContinuationCallback $continuation) {
        return NestedScrollKt.onPreFling(this, available, $continuation);
    }

    @Override
    public long onPreScroll_OzD1aCk(long available, int source) {
        return NestedScrollKt.onPreScroll(this, available, source);
    }

    public PagerNestedScrollConnection(boolean horizontal, boolean reverseLayout) {
        this.horizontal = horizontal;
        this.reverseLayout = reverseLayout;
    }

    @Override
    public Object onPostFling_RZ2iAVY(long consumed, long available, ContinuationCallback $continuation) {
        // The consumed velocity is ignored, and only the available velocity goes to the helper,
        // whose result is boxed as a Velocity.
        return Velocity.box_impl(Pager.d(available, this.horizontal, this.reverseLayout));
    }

    @Override
    public long onPostScroll_DzOQY0M(long consumed, long available, int source) {
        // Only leftovers from a fling source go to the helper, while drags and other sources
        // return Offset.Zero, so nothing is taken from them.
        return NestedScrollSource.equals_impl0(source, NestedScrollSource.Companion.getFling_WNlRxjI()) ? Pager.c(available, this.horizontal, this.reverseLayout) : Offset.Companion.getZero_F1C5BW0();
    }
}
