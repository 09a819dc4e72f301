/*
 * Reads a Compose LongState either as a boxed Long, as its generic value, or as a primitive long
 * through the boxed form.
 */
package app.ui;

import androidx.compose.runtime.LongState;

public abstract class LongStateAccessors {
    public static Long getLongValueBoxed(LongState longState) {
        return Long.valueOf(longState.getLongValue());
    }

    public static Object getStateValue(LongState longState) {
        return longState.getValue();
    }

    public static long getLongValue(LongState longState) {
        return getLongValueBoxed(longState);
    }
}
