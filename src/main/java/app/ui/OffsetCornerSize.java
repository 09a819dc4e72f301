/*
 * Wraps a TextMeasurer2 and shifts its measurement by a fixed offset, never returning less than
 * zero. The constructor flattens chains of these wrappers into one wrapper with the offsets
 * summed. Equality and the hash therefore compare the innermost delegate and the total offset.
 */
package app.ui;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * A {@link TextMeasurer2} implementation that runs the delegate {@link TextMeasurer2}'s {@link
 * TextMeasurer2#measure(RectF) calculation} and adds a constant offset.
 */
public final class OffsetCornerSize implements TextMeasurer2 {

    public final TextMeasurer2 delegate;
    public final float offset;

    public OffsetCornerSize(float offset, TextMeasurer2 delegate) {
        // Keep nesting to one deep.
        while (delegate instanceof OffsetCornerSize) {
            // Offsets add up as the wrappers are unwrapped. For example, new OffsetCornerSize(2,
            // new OffsetCornerSize(3, d)) stores delegate d and offset 5.
            OffsetCornerSize other = (OffsetCornerSize) delegate;
            delegate = other.delegate;
            offset += other.offset;
        }

        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public float measure(RectF bounds) {
        // The result is clamped at zero, so a delegate result of 4 with offset -6 gives 0, not -2.
        return Math.max(0.0F, delegate.measure(bounds) + offset);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof OffsetCornerSize)) {
            return false;
        }

        OffsetCornerSize that = (OffsetCornerSize) o;

        return delegate.equals(that.delegate) && offset == that.offset;
    }

    @Override
    public int hashCode() {
        // The offset is boxed into the array, so equal delegates with equal offsets hash alike,
        // matching equals.
        return Arrays.hashCode(new Object[] {delegate, offset});
    }
}
