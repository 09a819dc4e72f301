/*
 * Records value animators, each with an int array, and puts one shared end listener on every added
 * animator so that currentAnimator is cleared once that animator finishes.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import java.util.ArrayList;

public final class AnimatorTracker {
    public final ArrayList<AnimatorEntry> animators = new ArrayList<>();
    public AnimatorEntry lastEntry = null;
    public ValueAnimator currentAnimator = null;
    public final Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animator) {
            // The clear happens only when the ending animator is the one stored, so an older
            // animation ending late cannot wipe out a newer current one.
            if (AnimatorTracker.this.currentAnimator == animator) {
                AnimatorTracker.this.currentAnimator = null;
            }
        }
    };

    public static class AnimatorEntry {
        public final ValueAnimator animator;
        public final int[] values;

        public AnimatorEntry(int[] iArr, ValueAnimator valueAnimator) {
            this.values = iArr;
            this.animator = valueAnimator;
        }
    }

    public void addAnimation(int[] iArr, ValueAnimator valueAnimator) {
        AnimatorEntry animatorEntry = new AnimatorEntry(iArr, valueAnimator);
        valueAnimator.addListener(this.animatorListener);
        this.animators.add(animatorEntry);
    }
}
