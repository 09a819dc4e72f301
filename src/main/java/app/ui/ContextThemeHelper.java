/*
 * Builds a themed Context for a view from its XML attributes. resolveStyleResId reads the style
 * attribute, falling back to defStyleAttr and defStyleRes. wrapWithStyle wraps the context in a
 * ContextThemeWrapper with that style, then lays any theme attribute over it. resolveThemeResId
 * prefers android:theme over the app's own theme attribute.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Helper for applying theme overrides from attribute sets to [Context] instances.
 */
public abstract class ContextThemeHelper {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] styleAttrs = {R.attr.style};

    public static Context wrapWithStyle(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr,
            final int defStyleRes) {

        final int styleResId = resolveStyleResId(context, attrs, defStyleAttr, defStyleRes);
        // The context comes back unchanged when no style resolves, or when it is already a wrapper
        // for that same style, so repeated calls don't stack identical wrappers.
        if (styleResId == 0 || context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == styleResId) {
            return context;
        }

        final Context themedContext = new ContextThemeWrapper(context, styleResId);
        // The theme attribute is read from the original context and attrs, not from the new
        // wrapper.
        final int themeResId = resolveThemeResId(context, attrs);
        if (themeResId != 0) {
            // With force set to true, values from the theme attribute override the ones the style
            // just applied.
            themedContext.getTheme().applyStyle(themeResId, true);
        }
        return themedContext;
    }

    public static int resolveThemeResId(final Context context, final AttributeSet attrs) {
        final TypedArray ta = context.obtainStyledAttributes(attrs, themeAttrs);
        final int androidThemeResId = ta.getResourceId(0, 0);
        final int mobileThemeResId = ta.getResourceId(1, 0);
        ta.recycle();

        // Zero means the attribute is unset. For example, android:theme unset and the app theme
        // set to X gives X, and both set gives the android one.
        return androidThemeResId != 0 ? androidThemeResId : mobileThemeResId;
    }

    public static int resolveStyleResId(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        final TypedArray ta = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
        final int styleResId = ta.getResourceId(0, 0);
        // The TypedArray is recycled after its only read, so it must not be used after this line.
        ta.recycle();
        return styleResId;
    }
}
