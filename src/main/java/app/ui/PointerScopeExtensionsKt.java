/*
 * Extension helpers on PointerInputScope, mostly forwarding unit conversions (dp, sp, px, size,
 * offset, rect) to DensityConversions or FontScalingConversions. A few members return fixed
 * results: size is Size.Zero, both support checks return false, and setting enabled does nothing.
 */
package app.ui;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.unit.DpRect;

public abstract class PointerScopeExtensionsKt {
    /**
     * Empty body, so setEnabled, which only calls this, has no effect for any value.
     */
    public static final void applyEnabled(PointerInputScope pointerInputScope, boolean enabled) {
    }

    public static final long getSize(PointerInputScope pointerInputScope) {
        // Returns the packed Size.Zero long for every scope, whatever its real bounds.
        return getZeroSize(pointerInputScope);
    }

    public static final long getZeroSize(PointerInputScope pointerInputScope) {
        return Size.Companion.getZero_NH_jbRc();
    }

    public static final boolean isNotSupported(PointerInputScope pointerInputScope) {
        return false;
    }

    public static final boolean isSupported(PointerInputScope pointerInputScope) {
        // Returns the same value as isNotSupported, so it yields false for every scope.
        return isNotSupported(pointerInputScope);
    }

    /**
     * The long and float overloads differ only in the raw type of value, and each picks the
     * matching DensityConversions overload.
     */
    public static final int roundToPx(PointerInputScope pointerInputScope, long value) {
        return DensityConversions.roundToPx(pointerInputScope, value);
    }

    public static final int roundToPx(PointerInputScope pointerInputScope, float value) {
        return DensityConversions.roundToPx(pointerInputScope, value);
    }

    public static final void setEnabled(PointerInputScope pointerInputScope, boolean enabled) {
        applyEnabled(pointerInputScope, enabled);
    }

    public static final float toDp(PointerInputScope pointerInputScope, long value) {
        // Unlike the float and int toDp overloads, the long one goes through
        // FontScalingConversions.
        return FontScalingConversions.toDp(pointerInputScope, value);
    }

    public static final float toDp(PointerInputScope pointerInputScope, float value) {
        return DensityConversions.toDp(pointerInputScope, value);
    }

    public static final float toDp(PointerInputScope pointerInputScope, int value) {
        return DensityConversions.toDp(pointerInputScope, value);
    }

    public static final Rect toRect(PointerInputScope pointerInputScope, DpRect dpRect) {
        return DensityConversions.toRect(pointerInputScope, dpRect);
    }

    /**
     * Size conversions are split by argument type. The long and int versions use
     * DensityConversions, while the float version uses FontScalingConversions.
     */
    public static final long toSize(PointerInputScope pointerInputScope, long value) {
        return DensityConversions.toSize(pointerInputScope, value);
    }

    public static final float toSp(PointerInputScope pointerInputScope, long value) {
        return DensityConversions.toSp(pointerInputScope, value);
    }

    public static final float toSp(PointerInputScope pointerInputScope, float value) {
        return DensityConversions.toSp(pointerInputScope, value);
    }

    /**
     * Forwards the packed long to DensityConversions and returns its packed result unchanged.
     */
    public static final long toOffset(PointerInputScope pointerInputScope, long value) {
        return DensityConversions.toOffset(pointerInputScope, value);
    }

    public static final long toSize(PointerInputScope pointerInputScope, float value) {
        return FontScalingConversions.toSize(pointerInputScope, value);
    }

    public static final long toDpSize(PointerInputScope pointerInputScope, float value) {
        return DensityConversions.toDpSize(pointerInputScope, value);
    }

    public static final long toSize(PointerInputScope pointerInputScope, int value) {
        return DensityConversions.toSize(pointerInputScope, value);
    }
}
