/*
 * Builds a PorterDuff color filter from a tint list and a blend mode, or returns null when either
 * one is missing.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public abstract class DrawableTint {
    public static PorterDuffColorFilter createTintFilter(Drawable drawable, ColorStateList tint, PorterDuff.Mode mode) {
        if (tint != null && mode != null) {
            // Picks the color for the drawable's current state, falling back to 0 when no state
            // matches.
            int colorForState = tint.getColorForState(drawable.getState(), 0);
            return new PorterDuffColorFilter(colorForState, mode);
        }
        return null;
    }
}
