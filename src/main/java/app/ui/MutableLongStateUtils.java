/*
 * Static helpers that read and write a Compose MutableLongState either as a primitive long or as a
 * boxed object.
 */
package app.ui;

import androidx.compose.runtime.MutableLongState;

public abstract class MutableLongStateUtils {
    public static Long getBoxedLongValue(MutableLongState mutableLongState) {
        return Long.valueOf(mutableLongState.getLongValue());
    }

    public static Object getObjectValue(MutableLongState mutableLongState) {
        return mutableLongState.getValue();
    }

    public static void setLongValue(MutableLongState mutableLongState, long j) {
        mutableLongState.setLongValue(j);
    }

    public static void setObjectValue(MutableLongState mutableLongState, Object obj) {
        // The object is cast to Number, so a non-Number throws ClassCastException and null throws
        // NullPointerException; a fractional value is truncated by longValue.
        mutableLongState.setValue(((Number) obj).longValue());
    }

    public static void assignLongValue(MutableLongState mutableLongState, long j) {
        setLongValue(mutableLongState, j);
    }

    /**
     * Reads through the boxed getter, so the value is boxed and then unboxed.
     */
    public static long getLongValue(MutableLongState mutableLongState) {
        return getBoxedLongValue(mutableLongState).longValue();
    }
}
