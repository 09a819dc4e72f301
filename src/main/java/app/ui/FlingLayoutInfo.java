/*
 * Abstract contract for fling layout state. It covers the current, minimum and maximum offsets, an
 * offset adjustment, a target offset computed with a DecayAnimationSpec, and activity and
 * emptiness flags.
 */
package app.ui;

import androidx.compose.animation.core.DecayAnimationSpec;

public abstract class FlingLayoutInfo {
    public abstract int adjustOffset(int i);

    public abstract int computeFlingOffset(float f, DecayAnimationSpec decayAnimationSpec, float f2);

    public abstract int getCurrentOffset();

    public abstract int getMaxOffset();

    public abstract int getMinOffset();

    public abstract FlingState getState();

    public abstract boolean isActive();

    public abstract boolean isEmpty();
}
