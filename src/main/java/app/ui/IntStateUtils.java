/*
 * Static readers for a Compose IntState: the boxed int value, the value through getValue_2, or the
 * unboxed primitive obtained through boxValue.
 */
package app.ui;

import androidx.compose.runtime.IntState;

public abstract class IntStateUtils {
    public static Integer boxValue(IntState state) {
        return state.getIntValue();
    }

    public static Object getStateValue(IntState state) {
        return state.getValue_2();
    }

    public static int getPrimitiveValue(IntState state) {
        return boxValue(state);
    }
}
