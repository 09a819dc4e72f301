/*
 * Single-method contract that measures against a parent RectF and returns a float.
 */
package app.ui;

import android.graphics.RectF;

public interface TextMeasurer2 {
    float measure(RectF parent);
}
