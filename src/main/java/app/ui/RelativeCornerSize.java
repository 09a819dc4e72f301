/*
 * Corner size as a fixed fraction of a rectangle's height: measure multiplies ratio by the height,
 * so 0.5 on a 40-high rectangle gives 20. Two instances are equal when their ratios compare equal
 * with ==.
 */
package app.ui;

import android.graphics.RectF;

import java.util.Arrays;

public final class RelativeCornerSize implements CornerSizeProvider {
    public final float ratio;

    public RelativeCornerSize(float f) {
        this.ratio = f;
    }

    @Override
    public float measure(RectF rectF) {
        return this.ratio * rectF.height();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCornerSize)) {
            return false;
        }
        return this.ratio == ((RelativeCornerSize) obj).ratio;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.ratio)});
    }
}
