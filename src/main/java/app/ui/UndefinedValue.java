/*
 * Script value standing for undefined. It reads as NaN, as the string undefined and as false. It
 * has no iterator and rejects every method call with an IllegalStateException that names the
 * method. It unwraps to the shared UNDEFINED constant.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public final class UndefinedValue implements ScriptValue {
    @Override
    public final Double asNumber() {
        return Double.NaN;
    }

    @Override
    public final String asString() {
        return "undefined";
    }

    @Override
    public final Iterator iterator() {
        // Returns null rather than an empty iterator, so callers have to check before iterating.
        return null;
    }

    @Override
    public final ScriptValue invokeMethod(String methodName,
                                          ScopeEnvironment environment,
                                          List arguments) {
        throw new IllegalStateException(String.format("Undefined has no function %s", methodName));
    }

    @Override
    public final Boolean asBoolean() {
        return false;
    }

    @Override
    public final ScriptValue unwrap() {
        return ScriptValue.UNDEFINED;
    }

    @Override
    public final boolean equals(Object other) {
        // Any UndefinedValue instance equals any other, whatever its identity.
        if (other == this) {
            return true;
        } else {
            return other instanceof UndefinedValue;
        }
    }
}
