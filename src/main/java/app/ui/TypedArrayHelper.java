/*
 * Helpers for reading styled attributes. Color lists and drawables are first resolved from their
 * resource id through AppCompatResources. They fall back to the TypedArray's own lookup when the
 * attribute is absent, its id is 0, or that resolution returns null. A theme overlay context is
 * built only from a non-zero id, and a dimension may be resolved through a theme attribute. Two
 * checks report whether the font scale reaches fixed thresholds.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;

public abstract class TypedArrayHelper {
    public static ColorStateList getColorStateList(Context context,
                                                   TypedArray a,
                                                   int index) {
        if (a.hasValue(index)) {
            final int id = a.getResourceId(index, 0);
            if (id != 0) {
                final ColorStateList value = AppCompatResources.getColorStateList(context, id);
                if (value != null) {
                    return value;
                }
            }
        }
        return a.getColorStateList(index);
    }

    /**
     * Same lookup and fallback as getColorStateList, applied to the TintTypedArray wrapper.
     */
    public static ColorStateList getTintColorStateList(Context context,
                                                       TintTypedArray a,
                                                       int index) {
        if (a.hasValue(index)) {
            final int id = a.getResourceId(index, 0);
            if (id != 0) {
                final ColorStateList value = AppCompatResources.getColorStateList(context, id);
                if (value != null) {
                    return value;
                }
            }
        }
        return a.getColorStateList(index);
    }

    public static int getDimensionPixelSizeAttr(Context context, TypedArray attrs, int index, int defaultValue) {
        TypedValue value = new TypedValue();
        // For a theme-attribute reference, value.data holds the referenced attribute id, which the
        // theme resolves; any other value type goes to the direct read below.
        if (attrs.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
            // The value is a theme attribute, so resolve it against the current theme
            TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{value.data});
            int dimensionPixelSize = a.getDimensionPixelSize(0, defaultValue);
            // The temporary array returned by obtainStyledAttributes is recycled once the size has
            // been read from it.
            a.recycle();
            return dimensionPixelSize;
        }

        return attrs.getDimensionPixelSize(index, defaultValue);
    }

    public static Drawable getDrawableAttr(Context context, TypedArray a, int index) {
        if (a.hasValue(index)) {
            final int id = a.getResourceId(index, 0);
            if (id != 0) {
                final Drawable drawable = AppCompatResources.getDrawable(context, id);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return a.getDrawable(index);
    }

    public static ThemeOverlayContext createThemeOverlay(Context context, TypedArray a, int index) {
        if (a.hasValue(index)) {
            final int id = a.getResourceId(index, 0);
            if (id != 0) {
                return new ThemeOverlayContext(context, id);
            }
        }
        // Returns null when the attribute is missing or has no resource id.
        return null;
    }

    public static boolean isLargeFontScale(Context context) {
        // Example: a scale of exactly 1.3 counts as large, but being below 2.0 it is not extra
        // large.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static boolean isExtraLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 2.f;
    }

    public static int getIndexOrDefault(TypedArray a, int attr, int default_) {
        if (a.hasValue(attr)) {
            // Returns the attribute index itself, not its value, whenever the array has a value at
            // that index.
            return attr;
        }
        return default_;
    }
}
