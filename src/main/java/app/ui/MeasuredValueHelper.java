/*
 * Parent-data lookup that ignores the measured value and always returns null.
 */
package app.ui;

import androidx.compose.ui.layout.Measured;

public abstract class MeasuredValueHelper {
    public static Object getParentData(Measured measured) {
        return null;
    }
}
