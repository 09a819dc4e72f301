/*
 * Wraps a Java boolean as a script value that converts to number, string and boolean forms,
 * compares by value, and offers one callable method, toString.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public final class BooleanValue implements ScriptValue {
    public final boolean value;

    /**
     * A null Boolean becomes false, so the field always holds a plain primitive.
     */
    public BooleanValue(Boolean bool) {
        this.value = bool != null ? bool.booleanValue() : false;
    }

    @Override
    public final ScriptValue unwrap() {
        return new BooleanValue(Boolean.valueOf(this.value));
    }

    @Override
    public final Double asNumber() {
        // true maps to 1.0 and false maps to 0.0.
        return Double.valueOf(true == this.value ? 1.0d : 0.0d);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanValue)) {
            return false;
        }
        BooleanValue booleanValue = (BooleanValue) obj;
        return this.value == booleanValue.value;
    }

    @Override
    public final String asString() {
        return Boolean.toString(this.value);
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public final int hashCode() {
        return Boolean.valueOf(this.value).hashCode();
    }

    @Override
    public final Iterator iterator() {
        return null;
    }

    /**
     * Only toString can be called, and the scope environment and argument list are ignored; any
     * other name throws, so calling foo on true gives the message "true.foo is not a function.".
     */
    @Override
    public final ScriptValue invokeMethod(String str, ScopeEnvironment scopeEnvironment, List list) {
        if ("toString".equals(str)) {
            return new StringValue(Boolean.toString(this.value));
        }
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", Boolean.toString(this.value), str));
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
