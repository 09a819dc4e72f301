/*
 * Lets a header view inside a CoordinatorLayout be dragged vertically and flung.
 * onInterceptTouchEvent decides on ACTION_DOWN whether a drag may start and claims the gesture
 * once movement passes the touch slop. onTouchEvent then moves the view by each pointer delta
 * through dragBy and, on release, starts a fling from the measured velocity. FlingRunnable steps
 * the fling on animation frames through scrollTo until the OverScroller stops, then calls
 * onFlingFinished. Subclasses supply the offset limits and clampViewPosition, which every move
 * goes through, while the tracker, active pointer and last Y are shared by the touch callbacks.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

public abstract class FlingHeaderBehavior extends OffsetBehavior {
    /**
     * Id of the pointer being followed; -1 means none, and a move seen by onInterceptTouchEvent
     * while this is -1 returns false.
     */
    public int activePointerId;
    public boolean dragging;

    /**
     * Frame callback of the fling in progress, kept so that a new fling can remove it from the
     * view before starting.
     */
    public Runnable flingRunnable;
    public int lastTouchY;

    public OverScroller scroller;
    /**
     * -1 until the first intercept call loads the platform's scaled touch slop from the parent's
     * context.
     */
    public int touchSlop;

    /**
     * Obtained on an ACTION_DOWN that arms a drag, then recycled and cleared on ACTION_UP or
     * ACTION_CANCEL, so it is null between gestures.
     */
    public VelocityTracker velocityTracker;

    /**
     * One animation-frame step of a fling, bound to the parent and view that the fling was started
     * for.
     */
    public class FlingRunnable implements Runnable {

        public final View act;

        public final CoordinatorLayout parent;

        public FlingRunnable(CoordinatorLayout coordinatorLayout, View v) {
            this.parent = coordinatorLayout;
            this.act = v;
        }

        @Override // java.lang.Runnable
        public void run() {
            // With no view or no scroller nothing happens, so the fling stops without
            // onFlingFinished being called.
            if (this.act != null) {
                OverScroller overScroller = FlingHeaderBehavior.this.scroller;
                if (overScroller != null) {
                    // While the scroller is still moving, the view is placed at its current Y and
                    // this runnable reposts itself for the next frame; once computeScrollOffset
                    // returns false, the loop ends with onFlingFinished.
                    if (overScroller.computeScrollOffset()) {
                        FlingHeaderBehavior flingHeaderBehavior = FlingHeaderBehavior.this;
                        CoordinatorLayout coordinatorLayout = this.parent;
                        View actH = this.act;
                        OverScroller overScroller2 = FlingHeaderBehavior.this.scroller;
                        flingHeaderBehavior.scrollTo(coordinatorLayout, actH, overScroller2.getCurrY());
                        View actH2 = this.act;
                        ViewCompat.postOnAnimation(actH2, this);
                        return;
                    }
                    FlingHeaderBehavior flingHeaderBehavior2 = FlingHeaderBehavior.this;
                    CoordinatorLayout coordinatorLayout2 = this.parent;
                    View actH3 = this.act;
                    flingHeaderBehavior2.onFlingFinished(coordinatorLayout2, actH3);
                }
            }
        }
    }

    public FlingHeaderBehavior() {
        // -1 in both fields marks the slop as not loaded and no pointer as tracked; the Context
        // constructor sets the same values.
        this.touchSlop = -1;
        this.activePointerId = -1;
    }

    public final void ensureVelocityTracker() {
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
    }

    public abstract boolean canDrag(View act);

    /**
     * Subtracts the pointer delta from the current offset and passes the two limits on to
     * clampViewPosition; for example, offset -40 and delta 10 request -50.
     */
    public final int dragBy(CoordinatorLayout coordinatorLayout, View act, int i, int i2, int i3) {
        return clampViewPosition(coordinatorLayout, act, getTopAndBottomOffset() - i, i2, i3);
    }

    public final boolean fling(CoordinatorLayout coordinatorLayout, View act, int i, int i2, float f) {
        // Cancels a fling that is still posted, so that two runnables never drive the same
        // scroller.
        Runnable runnable = this.flingRunnable;
        if (runnable != null) {
            act.removeCallbacks(runnable);
            this.flingRunnable = null;
        }
        if (this.scroller == null) {
            this.scroller = new OverScroller(act.getContext());
        }
        OverScroller overScroller = this.scroller;
        // Flings on the Y axis only, starting at the current view offset, with the rounded
        // velocity and Y limits i to i2; the X range is fixed at 0.
        overScroller.fling(0, getViewOffset(), 0, Math.round(f), 0, 0, i, i2);
        OverScroller overScroller2 = this.scroller;
        // If computeScrollOffset returns false, the fling has nothing to animate, so
        // onFlingFinished runs at once and false is returned.
        if (overScroller2.computeScrollOffset()) {
            this.flingRunnable = new FlingRunnable(coordinatorLayout, act);
            ViewCompat.postOnAnimation(act, this.flingRunnable);
            return true;
        }
        onFlingFinished(coordinatorLayout, act);
        return false;
    }

    public abstract int getMaxOffset(View act);

    public abstract int getMinOffset(View act);

    public abstract int getTopAndBottomOffset();

    public abstract void onFlingFinished(CoordinatorLayout coordinatorLayout, View act);

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View act, MotionEvent ev) {
        int y;
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        // Action 2 is ACTION_MOVE: while a drag is armed, the gesture is taken from the children
        // once the finger has moved more than the slop from the last Y, for example 10 px with a
        // slop of 8.
        if (ev.getActionMasked() == 2 && this.dragging) {
            int i = this.activePointerId;
            if (i == -1) {
                return false;
            }
            int iFindPointerIndex = ev.findPointerIndex(i);
            if (iFindPointerIndex == -1) {
                return false;
            }
            int y2 = (int) ev.getY(iFindPointerIndex);
            if (Math.abs(y2 - this.lastTouchY) > this.touchSlop) {
                this.lastTouchY = y2;
                return true;
            }
        }
        // Action 0 is ACTION_DOWN: a drag is armed only if canDrag allows it and the touch lands
        // inside the view's bounds.
        if (ev.getActionMasked() == 0) {
            this.activePointerId = -1;
            int x = (int) ev.getX();
            y = (int) ev.getY();
            this.dragging = canDrag(act) && parent.isPointInChildBounds(act, x, y);
            if (this.dragging) {
                this.lastTouchY = y;
                this.activePointerId = ev.getPointerId(0);
                ensureVelocityTracker();
                OverScroller overScroller = this.scroller;
                if (overScroller != null) {
                    // Touching during a running fling aborts the scroller and claims the gesture
                    // immediately.
                    if (!overScroller.isFinished()) {
                        OverScroller overScroller2 = this.scroller;
                        overScroller2.abortAnimation();
                        return true;
                    }
                }
            }
        }
        // Each intercepted event also feeds the tracker when one exists, so the release velocity
        // covers the whole gesture.
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, View act, MotionEvent ev) {
        int actionMasked = ev.getActionMasked();
        boolean z = false;
        switch (actionMasked) {
            // Action 1 is ACTION_UP: the active pointer's velocity, in pixels per second because
            // of computeCurrentVelocity(1000), starts a fling between -getMinOffset and 0; with no
            // break, the case falls through to the cancel cleanup.
            case 1:
                VelocityTracker velocityTracker = this.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                    VelocityTracker velocityTracker2 = this.velocityTracker;
                    velocityTracker2.computeCurrentVelocity(1000);
                    VelocityTracker velocityTracker3 = this.velocityTracker;
                    fling(parent, act, -getMinOffset(act), 0, velocityTracker3.getYVelocity(this.activePointerId));
                    z = true;
                }
            // Action 3 is ACTION_CANCEL; this cleanup ends the drag and recycles the tracker,
            // which also skips the final addMovement below.
            case 3:
                this.dragging = false;
                this.activePointerId = -1;
                VelocityTracker velocityTracker4 = this.velocityTracker;
                if (velocityTracker4 != null) {
                    velocityTracker4.recycle();
                    this.velocityTracker = null;
                }
                break;
            // The delta is the last Y minus the new Y, so upward motion is positive; for example,
            // last 300 and now 280 give 20, which is passed to dragBy with getMaxOffset and 0 as
            // the limits.
            case 2:
                int iFindPointerIndex = ev.findPointerIndex(this.activePointerId);
                if (iFindPointerIndex == -1) {
                    return false;
                }
                int y = (int) ev.getY(iFindPointerIndex);
                int i = this.lastTouchY - y;
                this.lastTouchY = y;
                dragBy(parent, act, i, getMaxOffset(act), 0);
                break;
            // Action 6 is ACTION_POINTER_UP.
            case 6:
                // A secondary pointer went up: keep tracking the remaining one.
                int actionIndex = ev.getActionIndex();
                // If the lifted pointer is at index 0, the pointer at index 1 takes over,
                // otherwise index 0 does; adding 0.5f rounds the new Y.
                int newPointerIndex = actionIndex != 0 ? 0 : 1;
                this.activePointerId = ev.getPointerId(newPointerIndex);
                this.lastTouchY = (int) (ev.getY(newPointerIndex) + 0.5f);
                break;
        }
        VelocityTracker velocityTracker5 = this.velocityTracker;
        if (velocityTracker5 != null) {
            velocityTracker5.addMovement(ev);
        }
        // After ACTION_UP, dragging is already false, so z alone reports the event as handled.
        return this.dragging || z;
    }

    public abstract int clampViewPosition(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3);

    /**
     * Passes Integer.MIN_VALUE and Integer.MAX_VALUE as the two limits, so that fling steps are
     * not narrowed at this point.
     */
    public int scrollTo(CoordinatorLayout coordinatorLayout, View act, int i) {
        return clampViewPosition(coordinatorLayout, act, i, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    public FlingHeaderBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.touchSlop = -1;
        this.activePointerId = -1;
    }
}
