/*
 * Starts an offscreen canvas layer over the given bounds with the given alpha and returns the save
 * count used to restore it.
 */
package app.ui;

import android.graphics.Canvas;

public abstract class CanvasLayerHelper {
    public static int saveLayer(Canvas canvas, float left, float top, float right, float bottom, int alpha) {
        return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
    }
}
