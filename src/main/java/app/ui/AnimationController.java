/*
 * Contract for starting an animation on a target with size and scale, and for stopping it.
 */
package app.ui;

import android.content.Context;

public interface AnimationController {
    void start(AnimationTarget target, Context context, int width, int height, float scale);

    void stop();
}
