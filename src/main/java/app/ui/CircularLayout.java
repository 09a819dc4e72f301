/*
 * A ConstraintLayout that rebuilds a ConstraintSet whenever its children change, giving each
 * non-skipped child a circle constraint around the center view. Adding or removing a view goes
 * through scheduleLayout, which merges repeated changes into one posted relayoutTask on the view's
 * handler. setRadius and onFinishInflate call layoutChildren at once instead. The background is a
 * ShapeBackgroundDrawable kept in a field so setBackgroundColor can recolor it instead of
 * replacing it.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.ViewCompat;

/**
 * Places children on a circle of radius pixels around the child with id R.id.center. Children
 * tagged "skip" are left where they are.
 */
public abstract class CircularLayout extends ConstraintLayout
{

    public ShapeBackgroundDrawable backgroundDrawable;
    public int radius;
    public final Runnable relayoutTask;


    public CircularLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root adds the layout's children through the overridden addView
        // below.
        LayoutInflater.from(context).inflate(R.layout.circularLayout, this);

        ViewCompat.setBackground(this, createBackground());

        var attributes = context.obtainStyledAttributes(attrs, StyleableIds.circularLayoutAttrs, defStyleAttr, 0);
        // Defaults to 0 when the attribute is absent, which stacks every placed child on the
        // center view.
        radius = attributes.getDimensionPixelSize(StyleableIds.circularLayoutRadius, 0);
        // One shared instance, so removeCallbacks in scheduleLayout can find and drop a pending
        // post of it.
        relayoutTask = new Runnable() {
            @Override
            public void run()
            {
                layoutChildren();
            }
        };
        attributes.recycle();
    }

    public static boolean isSkipView(View child)
    {
        return "skip".equals(child.getTag());
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params)
    {
        super.addView(child, index, params);
        // ConstraintSet addresses views by id, so a child without one gets a generated id before
        // it can be constrained.
        if (child.getId() == View.NO_ID)
        {
            child.setId(ViewCompat.generateViewId());
        }
        scheduleLayout();
    }

    public final Drawable createBackground()
    {
        backgroundDrawable = new ShapeBackgroundDrawable();
        backgroundDrawable.setCornerSize(new e36(0.5f));
        backgroundDrawable.setFillColor(ColorStateList.valueOf(0xffffffff));
        return backgroundDrawable;
    }

    public int getRadius()
    {
        return radius;
    }

    public void setRadius(int radius)
    {
        this.radius = radius;
        // Lays out immediately rather than through the handler, so it also takes effect while the
        // view is detached.
        layoutChildren();
    }

    // Spreads all children except the center view and skipped views evenly on a circle around the center view.
    public void layoutChildren()
    {
        final int count = getChildCount();
        // Starts at 1 for the center view and adds one per skipped child, so count - children is
        // the number of views on the circle. Example: 5 children with the center and one skipped
        // give children = 2 and a 360 / 3 = 120 degree step, placing views at 0, 120 and 240.
        int children = 1;
        for (int i = 0; i < count; i++)
        {
            if (isSkipView(getChildAt(i)))
                children++;
        }
        float circleAngle = 0;
        var set = new ConstraintSet();
        // Cloning keeps the current constraints of every child, so the center and skipped views
        // keep theirs and only circle constraints are overwritten.
        set.clone(this);
        for (int i = 0; i < count; i++)
        {
            final var c = getChildAt(i);
            if (c.getId() == R.id.center || isSkipView(c))
                continue;
            set.constrainCircle(c.getId(), R.id.center, radius, circleAngle);
            circleAngle += 360 / (float) (count - children);
        }
        set.applyTo(this);
    }

    public final void scheduleLayout()
    {
        final Handler handler = getHandler();
        // getHandler returns null while the view is not attached, and then nothing is scheduled.
        // Removing before posting makes a burst of adds and removes relayout once.
        if (handler != null)
        {
            handler.removeCallbacks(relayoutTask);
            handler.post(relayoutTask);
        }
    }

    @Override
    public void onFinishInflate()
    {
        super.onFinishInflate();
        layoutChildren();
    }

    @Override
    public void onViewRemoved(View view)
    {
        super.onViewRemoved(view);
        scheduleLayout();
    }

    @Override
    public void setBackgroundColor(int color)
    {
        // Only recolors the shape drawable, and super is not called, so the view keeps its rounded
        // shape background.
        backgroundDrawable.setFillColor(ColorStateList.valueOf(color));
    }

}
