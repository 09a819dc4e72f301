/*
 * Draws a shape, then erases the rectangle held in bounds from it, so that area stays transparent.
 * draw keeps a fixed order: open a layer, draw the shape, clear the rectangle with a DST_OUT
 * paint, close the layer. The layer keeps the clearing inside the shape's own pixels rather than
 * erasing what lies beneath. setBounds redraws only when a coordinate actually changes.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ShadowShapeDrawable extends ShapedDrawable {
    public final RectF bounds;
    public final Paint paint;
    /**
     * Save count returned by saveLayer; restoreLayer uses it only when no View hosts the drawable,
     * the same case in which it was set.
     */
    public int savedLayerId;

    public ShadowShapeDrawable(ShapeAppearance shapeAppearance) {
        super(shapeAppearance == null ? new ShapeAppearance() : shapeAppearance);
        // Flag 1 turns on anti-aliasing for the cleared rectangle's edges.
        this.paint = new Paint(1);
        initPaint();
        this.bounds = new RectF();
    }

    // A hosting view gets a hardware layer; otherwise an offscreen layer is saved on the canvas.
    public final void beginLayer(Canvas canvas) {
        Drawable.Callback callback = getCallback();
        if (isViewCallback(callback)) {
            View view = (View) callback;
            if (view.getLayerType() != 2) {
                // Set only once; later draws find the hardware layer already in place and skip
                // this. No canvas layer is saved in this branch, so restoreLayer must not restore
                // either.
                view.setLayerType(2, null);
                return;
            }
            return;
        }
        saveLayer(canvas);
    }

    // DST_OUT clears the bounds rect out of the drawn shape.
    public final void initPaint() {
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // With DST_OUT only the source alpha counts, so fully opaque white removes the shape
        // completely inside the rectangle.
        this.paint.setColor(-1);
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    public final boolean isViewCallback(Drawable.Callback callback) {
        return callback instanceof View;
    }

    public final void restoreLayer(Canvas canvas) {
        if (!isViewCallback(getCallback())) {
            canvas.restoreToCount(this.savedLayerId);
        }
    }

    public final void saveLayer(Canvas canvas) {
        this.savedLayerId = canvas.saveLayer(0.0f, 0.0f, (float) canvas.getWidth(), (float) canvas.getHeight(), null);
    }

    public void clearBounds() {
        // An all-zero rectangle is empty, so hasBounds returns false and drawRect erases nothing.
        setBounds(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public void draw(Canvas canvas) {
        beginLayer(canvas);
        super.draw(canvas);
        canvas.drawRect(this.bounds, this.paint);
        restoreLayer(canvas);
    }

    public boolean hasBounds() {
        return !this.bounds.isEmpty();
    }

    public void setBounds(float left, float top, float right, float bottom) {
        RectF rectF = this.bounds;
        // Comparing each edge first avoids an invalidateSelf call, and so a redraw, when the same
        // rectangle is set again.
        if (left != rectF.left || top != rectF.top || right != rectF.right || bottom != rectF.bottom) {
            this.bounds.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    public void setBoundsRect(RectF rectF) {
        setBounds(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }
}
