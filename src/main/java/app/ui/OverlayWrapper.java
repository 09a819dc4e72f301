/*
 * Adapts a view's ViewOverlay to aq7, forwarding each drawable add and remove to the overlay
 * fetched once at construction.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

public class OverlayWrapper implements aq7 {
    public final ViewOverlay overlay;

    public OverlayWrapper(View view) {
        this.overlay = view.getOverlay();
    }

    @Override
    public void add(Drawable drawable) {
        this.overlay.add(drawable);
    }

    @Override
    public void remove(Drawable drawable) {
        this.overlay.remove(drawable);
    }
}
