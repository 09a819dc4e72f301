/*
 * Immutable wrapper around a non-null string with value semantics. Two TextValues are equal
 * exactly when their strings are equal, hashCode is the string's hash, and toString yields the raw
 * string, so instances work as map keys.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class TextValue implements ValueHolder {

    public final String value;

    public TextValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextValue)) {
            return false;
        }
        // areEqual compares with String.equals, so two distinct "abc" strings make equal
        // TextValues, which agrees with the string-based hashCode below.
        if (!Intrinsics.areEqual(this.value, ((TextValue) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return getValue();
    }
}
