/*
 * Keeps a TextPaint in step with a text appearance and caches the measured text width.
 * updateTextAppearance applies the appearance to the paint, and fonts that finish loading later
 * arrive through fontCallback. Either path marks the cached width dirty and notifies the weakly
 * held callback, so the owner can measure again and redraw.
 */
package app.ui;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public class TextAppearanceHelper {
    public ThemeOverlayContext textAppearance;
    /**
     * The reference is weak, so this helper does not keep its owner alive; every use checks get()
     * for null.
     */
    public WeakReference<TextHelperCallback> callbackRef;
    public final TextPaint paint;
    public float textWidth;

    public boolean textSizeDirty = true;

    public final FontCallback fontCallback = new FontCallback() {
        @Override
        public void onFontRetrievalFailed(int reasonFailed) {
            textSizeDirty = true;
            TextHelperCallback callback = callbackRef.get();
            if (callback != null) {
                callback.onFontUpdated();
            }
        }

        @Override
        public void onFontRetrieved(Typeface typeface, boolean isLoadedByFallbackMechanism) {
            // A font that arrives through the fallback path leaves the cache and the callback
            // untouched.
            if (isLoadedByFallbackMechanism) {
                return;
            }

            textSizeDirty = true;
            TextHelperCallback callback = callbackRef.get();
            if (callback != null) {
                callback.onFontUpdated();
            }
        }
    };

    public TextAppearanceHelper(TextHelperCallback callback) {
        this.paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

        callbackRef = new WeakReference<>(null);

        setCallback(callback);
    }

    public final float measureTextWidth(CharSequence text) {
        if (text == null) {
            return 0;
        } else {
            return paint.measureText(text, 0, text.length());
        }
    }

    public void refreshFont(Context context) {
        // A text appearance must be set first, because textAppearance is read here without a null
        // check.
        textAppearance.applyDrawState(context, paint, fontCallback);
    }

    public ThemeOverlayContext getTextAppearance() {
        return textAppearance;
    }

    public TextPaint getTextPaint() {
        return paint;
    }

    public float getTextWidth(String text) {
        // While the cache is clean it ignores the text argument. Callers must mark it dirty when
        // the text changes, or the width of the earlier text is returned.
        if (!textSizeDirty) {
            return textWidth;
        }
        textWidth = measureTextWidth(text);
        textSizeDirty = false;

        return textWidth;
    }

    public void setCallback(TextHelperCallback newCallback) {
        callbackRef = new WeakReference<>(newCallback);
    }

    public void setTextSizeDirty(boolean dirty) {
        textSizeDirty = dirty;
    }

    public void updateTextAppearance(ThemeOverlayContext appearance, Context context) {
        // Passing the current instance again does nothing; passing null clears the appearance but
        // still notifies the callback.
        if (textAppearance != appearance) {
            textAppearance = appearance;
            if (appearance != null) {
                // Measure state is applied first, then the callback's drawable state is copied
                // onto the paint, so the draw state that follows sees the current view state.
                appearance.applyMeasureState(context, paint, fontCallback);
                TextHelperCallback callback = callbackRef.get();
                if (callback != null) {
                    paint.drawableState = callback.getState();
                }
                textAppearance.applyDrawState(context, paint, fontCallback);
                textSizeDirty = true;
            }
            TextHelperCallback callback = callbackRef.get();
            if (callback != null) {
                callback.onFontUpdated();
                callback.onStateChange(callback.getState());
            }
        }
    }

    public interface TextHelperCallback {
        int[] getState();
        boolean onStateChange(int[] state);
        void onFontUpdated();
    }
}
