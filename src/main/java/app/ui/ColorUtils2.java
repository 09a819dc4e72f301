/*
 * Static color helpers. They resolve theme attribute colors with fallbacks, test lightness by
 * luminance and alpha-composite one color onto another. blendThemeColors chains them: it reads two
 * theme colors from a view, scales the second one's alpha, and draws it over the first.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

public abstract class ColorUtils2 {
    public static int resolveColor(Context context, int attrResId, int defaultColor) {
        TypedValue resolved = ThemeResolver.resolveAttribute(context, attrResId);
        // Falls back to defaultColor only when the attribute does not resolve; otherwise the raw
        // TypedValue data is returned.
        return resolved != null ? resolved.data : defaultColor;
    }

    public static int resolveColorByName(Context context, int attrResId, String defaultColorName) {
        return ThemeResolver.resolveNamedColor(context, attrResId, defaultColorName);
    }

    public static int getThemeColor(View view, int attrResId) {
        return ThemeResolver.resolveViewAttributeColor(view, attrResId);
    }

    public static int resolveViewColor(View view, int attrResId, int defaultColor) {
        return resolveColor(view.getContext(), attrResId, defaultColor);
    }

    public static boolean isLight(int color) {
        // Zero (fully transparent black) is never light; any other color counts as light when its
        // luminance is above 0.5.
        return color != 0 && ColorUtils.calculateLuminance(color) > 0.5d;
    }

    public static int compositeOver(int foreground, int background) {
        // ColorUtils.compositeColors takes the top color first, so the second argument here is
        // drawn over the first.
        return ColorUtils.compositeColors(background, foreground);
    }

    public static int blendAlpha(int baseColor, int overlayColor, float overlayAlpha) {
        // Example: an opaque overlay (alpha 255) with overlayAlpha 0.5 gets alpha round(127.5) =
        // 128 and is then drawn over baseColor.
        return compositeOver(baseColor, ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * overlayAlpha)));
    }

    public static int blendThemeColors(View view, int baseAttrResId, int overlayAttrResId, float overlayAlpha) {
        return blendAlpha(getThemeColor(view, baseAttrResId), getThemeColor(view, overlayAttrResId), overlayAlpha);
    }
}
