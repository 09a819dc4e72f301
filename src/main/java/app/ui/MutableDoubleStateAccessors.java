/*
 * Static helpers that read and write a Compose MutableDoubleState either as a primitive double or
 * as a boxed Object. readDouble and writeDouble only forward to the double accessors.
 */
package app.ui;

import androidx.compose.runtime.MutableDoubleState;

public abstract class MutableDoubleStateAccessors {
    public static Double getDoubleValue(MutableDoubleState state) {
        return state.getDoubleValue();
    }

    public static Object getValue(MutableDoubleState state) {
        return state.getValue_2();
    }

    public static void setDoubleValue(MutableDoubleState state, double d) {
        state.setDoubleValue(d);
    }

    public static void setValue(MutableDoubleState state, Object obj) {
        // The cast to Number accepts any boxed numeric type, such as Integer or Float, and takes
        // its double value. A value that is not a Number throws ClassCastException.
        state.setValue(((Number) obj).doubleValue());
    }

    public static double readDouble(MutableDoubleState state) {
        return getDoubleValue(state);
    }

    public static void writeDouble(MutableDoubleState state, double value) {
        setDoubleValue(state, value);
    }
}
