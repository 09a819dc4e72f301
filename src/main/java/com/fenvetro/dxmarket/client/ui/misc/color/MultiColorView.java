/*
 * Draws a horizontal row of rounded square swatches, one per adapter color, each as wide as the
 * view is tall and separated by a fixed gap. The measured width depends on the adapter count, so
 * setAdapter requests a new layout.
 */
package com.fenvetro.dxmarket.client.ui.misc.color;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.ui.ColorAdapter;
import app.ui.DensityUtils;
import app.ui.R;

public class MultiColorView extends View {

    public final Paint       paint;
    public final RectF       bounds;
    public final float       spacing;
    public final float       cornerRadius;
    public       ColorAdapter adapter;

    public MultiColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiColorView);
        // Both dimensions default to 2dp converted to whole pixels and are kept as floats for
        // drawing.
        cornerRadius = a.getDimensionPixelSize(R.styleable.MultiColorView_cornerRadius, DensityUtils.toPixels(context, 2.0F));
        spacing = a.getDimensionPixelSize(R.styleable.MultiColorView_spacing, DensityUtils.toPixels(context, 2.0F));
        a.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        bounds = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        final int size = getHeight();
        if (adapter != null && adapter.getCount() > 0) {
            for (int index = 0, max = adapter.getCount(); index < max; index++) {
                // Swatch n starts at n times (height + spacing); with a height of 20 and a spacing
                // of 4, swatch 2 spans x 48 to 68.
                bounds.set(index * (size + spacing), 0, index * (size + spacing) + size, size);
                paint.setColor(adapter.getColor(index));
                canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int size = MeasureSpec.getSize(heightMeasureSpec);
        int count = adapter != null ? adapter.getCount() : 0;
        // The width spec is ignored and the height is the spec size whatever its mode. With 3
        // colors, a height of 20 and a spacing of 4, the width is 3*20 + 8 = 68, and it is 0 with
        // no adapter or no colors.
        final int max =  count > 0 ? count * size + (int) ((count - 1) * spacing) : 0;
        setMeasuredDimension(max, size);
    }

    public void setAdapter(ColorAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
    }
}
