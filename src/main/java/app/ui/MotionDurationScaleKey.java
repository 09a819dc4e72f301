/*
 * Returns MotionDurationScale's shared coroutine-context key and ignores the instance passed in.
 */
package app.ui;

import androidx.compose.ui.MotionDurationScale;

import kotlin.coroutines.CoroutineContext;

public abstract class MotionDurationScaleKey {
    public static CoroutineContext.b getKey(MotionDurationScale motionDurationScale) {
        return MotionDurationScale.Key;
    }
}
