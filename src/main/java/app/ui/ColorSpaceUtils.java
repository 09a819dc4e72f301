/*
 * Wraps the platform transfer function from ColorSpace.Rgb.getEotf() as the desugared j$
 * DoubleUnaryOperator type, so it can be used with that library's function types.
 */
package app.ui;

import android.graphics.ColorSpace;

import j$.util.function.DoubleUnaryOperator;
import j$.util.function.DoubleUnaryOperator$VivifiedWrapper;

public abstract class ColorSpaceUtils {
    public static DoubleUnaryOperator toDoubleUnaryOperator(ColorSpace.Rgb rgb) {
        return DoubleUnaryOperator$VivifiedWrapper.convert(rgb.getEotf());
    }
}
