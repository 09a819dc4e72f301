/*
 * Adapts the opto-electronic transfer function of a ColorSpace.Rgb into the j$.util.function
 * DoubleUnaryOperator type through its converting wrapper.
 */
package app.ui;

import android.graphics.ColorSpace;

import j$.util.function.DoubleUnaryOperator;
import j$.util.function.DoubleUnaryOperator$VivifiedWrapper;

public abstract class ColorSpaceUtils2 {
    public static DoubleUnaryOperator toOetfOperator(ColorSpace.Rgb rgb) {
        return DoubleUnaryOperator$VivifiedWrapper.convert(rgb.getOetf());
    }
}
