/*
 * Abstract FrameLayout base whose constructor passes a null Context to FrameLayout.
 */
package app.ui;

import android.widget.FrameLayout;

public abstract class BaseFrameLayout extends FrameLayout {
    protected BaseFrameLayout() {
        super(null);
    }
}
