/*
 * Creates an Android ColorSpace.Rgb by passing a name, primaries, white point and transfer
 * parameters straight to its constructor.
 */
package app.ui;

import android.graphics.ColorSpace;

public abstract class ColorSpaceFactory {
    public static ColorSpace.Rgb create(String str, float[] fArr, float[] fArr2, ColorSpace.Rgb.TransferParameters transferParameters) {
        return new ColorSpace.Rgb(str, fArr, fArr2, transferParameters);
    }
}
