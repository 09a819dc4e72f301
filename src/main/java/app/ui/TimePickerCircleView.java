package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;

import com.wdullaer.materialdatetimepicker.time.b;

public class TimePickerCircleView extends View {
    public final Paint paint = new Paint();
    public int centerX;
    public int centerY;
    public int radius;

    public boolean initialized = false;
    public int normalColor;
    public int selectedColor;
    public float radiusFactor;
    public boolean isPlain;
    public float offsetFactor;
    public boolean sizeComputed;

    public TimePickerCircleView(Context context) {
        super(context);
    }

    /**
     * Initialize this view, including setting the color and radii. This must be called before this view can be drawn.
     *
     * @param context The context whose Resources will be used to get dimensions
     * @param theme   The theme to get colors
     */
    public void initialize(Context context, b theme) {
        // A second call is logged and ignored, so colours and radii keep their first values.
        if (initialized) {
            Log.e("CircleView", "CircleView may only be initialized once.");
            return;
        }
        Resources res = context.getResources();

        // Initialize colors
        normalColor = theme.y().a(R.color.circle_normal);
        selectedColor = theme.y().a(R.color.circle_selected);

        // Initialize radii
        paint.setAntiAlias(true);
        isPlain = theme.e0();
        if (isPlain) {
            // Plain mode reads only a radius; offsetFactor is then unused because onDraw skips the
            // shift.
            radiusFactor = Float.parseFloat(res.getString(R.string.circle_radius_plain));
        } else {
            radiusFactor = Float.parseFloat(res.getString(R.string.circle_radius));
            offsetFactor = Float.parseFloat(res.getString(R.string.circle_offset));
        }

        initialized = true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Skips drawing until laid out and initialized, since the geometry needs a non-zero width
        // and the factors.
        if (getWidth() == 0 || !initialized) {
            return;
        }

        // Geometry is computed only once; later size changes do not recompute it.
        if (!sizeComputed) {
            centerX = getWidth() / 2;
            centerY = getHeight() / 2;
            radius = (int) (Math.min(centerX, centerY) * radiusFactor);
            if (!isPlain) {
                // Shift the center up by three quarters of the offset
                int yCenter = (int) (radius * offsetFactor);
                // With radius 100 and offset 0.2, the shift is 20, so the center moves up 15 px.
                centerY = (int) (centerY - yCenter * 0.75);
            }
            sizeComputed = true;
        }

        paint.setColor(normalColor);
        canvas.drawCircle(centerX, centerY, radius, paint);

        paint.setColor(selectedColor);
    }
}
