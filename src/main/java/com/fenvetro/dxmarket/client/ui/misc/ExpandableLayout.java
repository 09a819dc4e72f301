/*
 * Vertical LinearLayout that must hold exactly two children, a header and a content view, and
 * animates the content's height between zero and its measured height. Expanded state is not
 * stored: it is read from the content's visibility, which expand sets to VISIBLE before animating
 * and which only the end of a shrinking animation sets to GONE. After inflation an
 * ExpansionListener is attached to the two children; the default one toggles the layout when the
 * header is clicked. An optional AnimationCallback is told before each animation starts and after
 * it ends.
 */
package com.fenvetro.dxmarket.client.ui.misc;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.R;

public class ExpandableLayout extends LinearLayout {

    /**
     * Set in onFinishInflate to the second child, so every expand, collapse or state query before
     * inflation finishes would hit a null view.
     */
    public View               content;
    public AnimationCallback  animationCallback;
    public ExpansionListener  listener          = clickToggleListener;
    /**
     * Animation length in milliseconds, read from the duration attribute and defaulting to 500.
     */
    public int                duration;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        // Load attributes
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.ExpandableLayout,
                0, 0
        );
        try {
            duration = a.getInt(R.styleable.ExpandableLayout_duration, 500);
        } finally {
            a.recycle();
        }
    }

    /**
     * Writes each animated value into the content's layout height in pixels, and the height is
     * left at the final value when the animation ends.
     */
    private void updateHeight(ValueAnimator valueAnimator) {
        int value = (int) valueAnimator.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
        layoutParams.height = value;
        content.setLayoutParams(layoutParams);
    }

    public final void animateHeight(final int start, final int end, int duration) {
        if (animationCallback != null) {
            animationCallback.onAnimationPrepare();
        }
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.addUpdateListener(valueAnimator1 -> updateHeight(valueAnimator1));
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The direction comes from the endpoints: expand passes 0 to h and counts as
                // expanded, and collapse passes h to 0. If the measured content height is 0, start
                // equals end, so even an expand ends with the content hidden.
                final boolean isExpanded = end > start;
                if (!isExpanded) {
                    content.setVisibility(View.GONE);
                }
                // The listener gets the current children by position, header first and content
                // second.
                listener.onExpandStateChanged(getChildAt(0), getChildAt(1), isExpanded);
                if (animationCallback != null) {
                    animationCallback.onAnimationFinished();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }

    public void collapse() {
        collapse(duration);
    }

    public void collapse(int duration) {
        if (!isExpanded()) {
            return;
        }
        // Starts from the last measured height, so the collapse animation shrinks from the size
        // the content currently has.
        final int start = content.getMeasuredHeight();
        final int end = 0;
        animateHeight(start, end, duration);
    }

    public int getDuration() {
        return duration;
    }

    public void expand() {
        expand(duration);
    }

    public void expand(int duration) {
        // A toggle that arrives during a collapse animation is ignored by expand, because the
        // content stays visible until that animation ends.
        if (isExpanded()) {
            return;
        }
        content.setVisibility(View.VISIBLE);
        // Measuring at the layout's exact width with unconstrained height gives the content's
        // natural height for wrapped text, which becomes the animation target.
        final int widthSpec = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY);
        final int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        content.measure(widthSpec, heightSpec);
        final int start = 0;
        final int end = content.getMeasuredHeight();
        animateHeight(start, end, duration);
    }

    public boolean isExpanded() {
        // INVISIBLE counts as expanded, since only GONE is treated as collapsed.
        return content.getVisibility() != View.GONE;
    }

    public void toggle() {
        if (isExpanded()) {
            collapse();
        } else {
            expand();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Throws during inflation unless there are exactly two children, so the header is always
        // child 0 and the content child 1.
        if (getChildCount() != 2) {
            throw new RuntimeException("ExpandableLayout must contain 2 child elements. " +
                    "Current count is " + getChildCount());
        }
        content = getChildAt(1);

        listener.attach(this, getChildAt(0), getChildAt(1));
    }

    public void setAnimationCallback(AnimationCallback animationCallback) {
        this.animationCallback = animationCallback;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setListener(ExpansionListener listener) {
        // The old listener is detached first so that its header click handler is removed. A null
        // argument falls back to click-toggling, so noOpListener must be passed to turn off
        // interaction.
        this.listener.detach(this, getChildAt(0), getChildAt(1));
        this.listener = listener != null ? listener : clickToggleListener;
        this.listener.attach(this, getChildAt(0), getChildAt(1));
    }

    public interface ExpansionListener {
        void attach(ExpandableLayout layout, View header, View content);
        void detach(ExpandableLayout layout, View header, View content);
        void onExpandStateChanged(View header, View content, boolean isExpanded);
    }

    /**
     * Default listener: a header click calls toggle, and detach clears that click listener.
     */
    public static final ExpansionListener clickToggleListener = new ExpansionListener() {

        @Override
        public void attach(ExpandableLayout layout, View header, View content) {
            header.setOnClickListener(v -> layout.toggle());
        }

        @Override
        public void detach(ExpandableLayout layout, View header, View content) {
            header.setOnClickListener(null);
        }

        @Override
        public void onExpandStateChanged(View header, View content, boolean isExpanded) {

        }
    };

    /**
     * Attaches nothing, so the layout expands and collapses only through direct calls.
     */
    public static final ExpansionListener noOpListener = new ExpansionListener() {

        @Override
        public void attach(ExpandableLayout layout, View header, View content) {

        }

        @Override
        public void detach(ExpandableLayout layout, View header, View content) {

        }

        @Override
        public void onExpandStateChanged(View header, View content, boolean isExpanded) {

        }
    };

    public interface AnimationCallback {
        void onAnimationPrepare();

        void onAnimationFinished();
    }
}
