/*
 * Tests a Transition.Segment against two states. id3.c must return true both for the first state
 * with the segment's initial state and for the second state with its target state; matches only
 * forwards.
 */
package app.ui;

import androidx.compose.animation.core.Transition;

import app.ui.id3;

public abstract class TransitionSegmentMatcher {
    public static boolean matchesSegment(Transition.Segment segment, Object initialState, Object newState) {
        return id3.c(initialState, segment.getInitialState()) && id3.c(newState, segment.getTargetState());
    }

    public static boolean matches(Transition.Segment segment, Object obj, Object obj2) {
        return matchesSegment(segment, obj, obj2);
    }
}
