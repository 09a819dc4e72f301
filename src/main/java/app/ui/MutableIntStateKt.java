/*
 * Static helpers that read and write a Compose MutableIntState, either as a primitive int or as a
 * boxed object.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;

public abstract class MutableIntStateKt {
    public static Integer readInt(MutableIntState mutableIntState) {
        return mutableIntState.getIntValue();
    }

    public static Object readValue(MutableIntState mutableIntState) {
        return mutableIntState.getValue_2();
    }

    public static void writeInt(MutableIntState mutableIntState, int n) {
        mutableIntState.setIntValue(n);
    }

    public static void writeValue(MutableIntState mutableIntState, Object object) {
        // The value must be a Number, or the cast throws ClassCastException. A fractional Number
        // is truncated by intValue, so 2.9 is stored as 2.
        mutableIntState.setValue(((Number)object).intValue());
    }

    public static int readIntCopy(MutableIntState state) {
        // Unboxes the Integer that readInt builds from getIntValue.
        return MutableIntStateKt.readInt(state);
    }

    public static void writeIntCopy(MutableIntState state, int value) {
        MutableIntStateKt.writeInt(state, value);
    }
}
