/*
 * A Runnable that brings a LifecycleCallback up to the state recorded by a LifecycleHelper,
 * calling its steps in a fixed order. The state is read again before each step, and the thresholds
 * are cumulative, so a higher state runs every lower step first.
 */
package app.ui;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class LifecycleCallbackRunner implements Runnable {

    public final LifecycleHelper resId;
    public final LifecycleCallback color;
    public final String name;

    public LifecycleCallbackRunner(LifecycleHelper lifecycleHelper, LifecycleCallback lifecycleCallback, String str) {
        this.resId = lifecycleHelper;
        this.color = lifecycleCallback;
        this.name = str;
    }

    // Replays the lifecycle steps the callback missed, up to the helper's current state.
    public final void run() {
        // Nothing runs unless the state is above 0.
        if (LifecycleHelper.getState(this.resId) > 0) {
            LifecycleCallback lifecycleCallback2 = this.color;
            // The callback gets the sub-bundle stored under name; when there is no saved bundle it
            // receives null.
            Bundle savedBundle = LifecycleHelper.getSavedBundle(this.resId);
            lifecycleCallback2.f(savedBundle != null ? savedBundle.getBundle(this.name) : null);
        }
        // Example: state 3 runs f with the bundle, then j and h, and stops before k and g.
        if (LifecycleHelper.getState(this.resId) >= 2) {
            this.color.j();
        }
        if (LifecycleHelper.getState(this.resId) >= 3) {
            this.color.h();
        }
        if (LifecycleHelper.getState(this.resId) >= 4) {
            this.color.k();
        }
        if (LifecycleHelper.getState(this.resId) >= 5) {
            this.color.g();
        }
    }
}
