/*
 * Touch listener that detects long presses and two-finger pinch scaling itself and hands other
 * events to a GestureDetector. A down event keeps a copy of the event and schedules a delayed
 * handler message, which marks the long press and notifies the Listener; moving beyond the touch
 * slop cancels that message. A second finger starts scaling when the fingers are more than 5 px
 * apart, and later moves report span ratios through onScale. Up and cancel clear the state through
 * reset and call onGestureFinished, and events the listener consumes are not passed to the
 * detector.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class TouchGestureListener implements View.OnTouchListener {
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    public final GestureDetector detector;
    public final Listener listener;
    public boolean longPressed;
    public MotionEvent lastDownEvent;
    public static final int LONG_PRESS_TIMEOUT = ViewConfiguration.getLongPressTimeout();
    /**
     * Message 1 is the pending long press. If it arrives before being removed, the gesture becomes
     * a long press: a second finger then no longer starts a pinch, and moves are left to the
     * detector.
     */
    public final Handler longPressHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what != 1) {
                return;
            }
            TouchGestureListener.this.longPressed = true;
            TouchGestureListener.this.listener.onLongPress(TouchGestureListener.this.lastDownEvent);
        }
    };
    public final int touchSlop;
    /**
     * scaling is true while two fingers pinch. pinchEnded holds from the lifting of a finger until
     * the next reset, so the events in between stay consumed.
     */
    public boolean scaling = false;
    public boolean pinchEnded = false;
    /**
     * Span last accepted by the listener, used as the denominator of every reported scale factor.
     */
    public float lastSpan = 0.0f;

    public interface Listener {
        void onGestureFinished();

        void onLongPress(MotionEvent motionEvent);

        boolean onScale(float f, float f2);
    }

    public TouchGestureListener(Context context, Listener listener, GestureDetector gestureDetector) {
        this.listener = listener;
        this.detector = gestureDetector;
        // Long presses are detected here through the handler, so the detector's own long press is
        // disabled and cannot also fire.
        gestureDetector.setIsLongpressEnabled(false);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Cancels any pending long-press message and returns whether a pinch had just ended. That lets
     * up and cancel consume the event instead of passing it to the detector.
     */
    public final boolean reset() {
        if (this.longPressed) {
            this.lastDownEvent.recycle();
        }
        this.longPressed = false;
        this.lastDownEvent = null;
        this.longPressHandler.removeMessages(1);
        this.scaling = false;
        if (this.pinchEnded) {
            this.pinchEnded = false;
            return true;
        }
        return false;
    }

    public final float getCenterX(MotionEvent motionEvent) {
        // With fewer than two pointers, the single pointer's x is the center.
        if (motionEvent.getPointerCount() < 2) {
            return motionEvent.getX();
        }
        return (motionEvent.getX(0) + motionEvent.getX(1)) / 2.0f;
    }

    public final float getSpan(MotionEvent motionEvent) {
        if (motionEvent.getPointerCount() < 2) {
            return 0.0f;
        }
        // Euclidean distance between the first two pointers: fingers at (0,0) and (30,40) give a
        // span of 50.
        float x = motionEvent.getX(0) - motionEvent.getX(1);
        float y = motionEvent.getY(0) - motionEvent.getY(1);
        return (float) Math.sqrt((y * y) + (x * x));
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        boolean reset;
        boolean z = false;
        // Masking with 255 drops the pointer-index bits, leaving the plain actions: 0 down, 1 up,
        // 2 move, 3 cancel, 5 another pointer down and 6 pointer up.
        switch (motionEvent.getAction() & 255) {
            case 0:
                reset();
                this.longPressed = false;
                this.lastDownEvent = MotionEvent.obtain(motionEvent);
                this.longPressHandler.removeMessages(1);
                // The long press fires at the down time plus tap timeout plus long-press timeout;
                // with system values of 100 and 500 ms, that is 600 ms after the down.
                this.longPressHandler.sendEmptyMessageAtTime(1, motionEvent.getDownTime() + TAP_TIMEOUT + LONG_PRESS_TIMEOUT);
                if (view.getParent() != null) {
                    // Stops parent views, such as a scrolling container, from intercepting the
                    // rest of this gesture.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                }
                break;
            case 1:
                reset = reset();
                this.listener.onGestureFinished();
                z = reset;
                break;
            case 5:
                if (this.longPressed) {
                    break;
                }
                this.lastSpan = getSpan(motionEvent);
                // Only a span above 5 px starts a pinch and consumes the event; the same threshold
                // guards the division during moves.
                if (this.lastSpan > 5.0f) {
                    this.scaling = true;
                    this.pinchEnded = false;
                    z = true;
                    break;
                }
                // a second pointer too close to the first is handled like a move
            case 2:
                // Distance from the original down point, not from the previous move, decides
                // whether the finger has left the slop and the long press is cancelled.
                float dx = this.lastDownEvent.getX() - motionEvent.getX();
                float dy = this.lastDownEvent.getY() - motionEvent.getY();
                if (Math.sqrt((dx * dx) + (dy * dy)) > this.touchSlop) {
                    this.longPressHandler.removeMessages(1);
                }
                if (this.longPressed) {
                    z = false;
                } else if (this.scaling) {
                    float span = getSpan(motionEvent);
                    if (span > 5.0f) {
                        // The factor is relative to the last accepted span, so 200 / 100 gives
                        // 2.0. If onScale returns false, lastSpan is kept and the next factor
                        // still measures from 100.
                        if (this.listener.onScale(span / this.lastSpan, getCenterX(motionEvent))) {
                            this.lastSpan = span;
                        }
                    }
                    z = true;
                } else {
                    z = this.pinchEnded;
                }
                break;
            case 3:
                reset = reset();
                this.listener.onGestureFinished();
                z = reset;
                break;
            case 6:
                // Lifting a finger ends the pinch, but the pinchEnded flag keeps the remaining
                // finger's moves away from the detector until reset.
                if (this.scaling) {
                    this.scaling = false;
                    this.pinchEnded = true;
                    z = true;
                    break;
                }
                break;
            default:
                z = this.pinchEnded;
                break;
        }
        // Because of the short-circuit, the detector only sees events this listener did not
        // consume.
        return z || this.detector.onTouchEvent(motionEvent);
    }
}
