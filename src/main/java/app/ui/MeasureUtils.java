package app.ui;

import androidx.compose.ui.layout.MeasureResult;

/**
 * Static helper whose convertResult ignores its MeasureResult argument and returns null.
 */
public abstract class MeasureUtils {
    public static ValueCallback convertResult(MeasureResult value) {
        return null;
    }
}
