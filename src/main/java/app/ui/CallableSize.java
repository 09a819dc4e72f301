/*
 * Counts a reflective caller's arguments as the size of its parameter type list.
 */
package app.ui;

public abstract class CallableSize {
    public static final int argumentCount(kotlin.reflect.jvm.internal.calls.Caller caller) {
        Intrinsics.checkNotNullParameter(caller, "<this>");
        return caller.getParameterTypes().size();
    }
}
