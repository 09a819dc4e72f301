/*
 * Immutable holder of five Compose Dp dimensions for a swipe-to-refresh indicator: overall size,
 * arc radius, stroke width, arrow width and arrow height. Each one is stored as the raw float of a
 * Dp, and equals, hashCode and toString go through Dp's helper functions, so they treat the fields
 * as Dp values rather than bare floats.
 */
package app.ui;

import androidx.compose.ui.unit.Dp;

public final class SwipeRefreshIndicatorSizes {
    public final float arcRadius;
    public final float arrowHeight;
    public final float arrowWidth;
    public final float size;
    public final float strokeWidth;

    /**
     * The DefaultConstructorMarker argument is ignored; the call forwards the five values
     * unchanged to the main constructor.
     */
    public SwipeRefreshIndicatorSizes(float f, float f2, float f3, float f4, float f5, DefaultConstructorMarker defaultConstructorMarker) {
        this(f, f2, f3, f4, f5);
    }

    public final float getArcRadius() {
        return this.arcRadius;
    }

    public final float getArrowHeight() {
        return this.arrowHeight;
    }

    public final float getArrowWidth() {
        return this.arrowWidth;
    }

    public final float getSize() {
        return this.size;
    }

    public final float getStrokeWidth() {
        return this.strokeWidth;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwipeRefreshIndicatorSizes)) {
            return false;
        }
        SwipeRefreshIndicatorSizes swipeRefreshIndicatorSizes = (SwipeRefreshIndicatorSizes) obj;
        // Equal only when all five fields match under Dp equality; the first mismatch returns
        // false.
        if (!Dp.equals_impl0(this.size, swipeRefreshIndicatorSizes.size) || !Dp.equals_impl0(this.arcRadius, swipeRefreshIndicatorSizes.arcRadius) || !Dp.equals_impl0(this.strokeWidth, swipeRefreshIndicatorSizes.strokeWidth) || !Dp.equals_impl0(this.arrowWidth, swipeRefreshIndicatorSizes.arrowWidth) || !Dp.equals_impl0(this.arrowHeight, swipeRefreshIndicatorSizes.arrowHeight)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A 31-multiplier chain over the five Dp hashes in declaration order, consistent with
        // equals because both use the same fields.
        return (((((((Dp.hashCode_impl(this.size) * 31) + Dp.hashCode_impl(this.arcRadius)) * 31) + Dp.hashCode_impl(this.strokeWidth)) * 31) + Dp.hashCode_impl(this.arrowWidth)) * 31) + Dp.hashCode_impl(this.arrowHeight);
    }

    @Override
    public String toString() {
        // Each field is printed through Dp.toString_impl, so the values appear in Dp form and in
        // declaration order.
        return "SwipeRefreshIndicatorSizes(size=" + ((Object) Dp.toString_impl(this.size)) + ", arcRadius=" + ((Object) Dp.toString_impl(this.arcRadius)) + ", strokeWidth=" + ((Object) Dp.toString_impl(this.strokeWidth)) + ", arrowWidth=" + ((Object) Dp.toString_impl(this.arrowWidth)) + ", arrowHeight=" + ((Object) Dp.toString_impl(this.arrowHeight)) + ')';
    }

    /**
     * Arguments map in order to size, arcRadius, strokeWidth, arrowWidth and arrowHeight.
     */
    public SwipeRefreshIndicatorSizes(float f, float f2, float f3, float f4, float f5) {
        this.size = f;
        this.arcRadius = f2;
        this.strokeWidth = f3;
        this.arrowWidth = f4;
        this.arrowHeight = f5;
    }
}
