/*
 * Static shortcut that wraps two values in a new kotlin Pair.
 */
package app.ui;

import kotlin.Pair;

public abstract class PairUtils {

    public static final Pair pairOf(Object first, Object second) {
        return new Pair<>(first, second);
    }
}
