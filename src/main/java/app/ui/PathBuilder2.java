/*
 * Contract for building chart shapes from seven floats, testing whether a shape is contained, and
 * fitting a shape into a rectangle.
 */
package app.ui;

import android.graphics.RectF;

public interface PathBuilder2 {

    boolean contains(ChartShape shape);

    ChartShape createShape(float f, float f1, float f2, float f3, float f4, float f5, float f6);

    void fit(RectF displayRect, float regionRatio, ChartShape shape);
}
