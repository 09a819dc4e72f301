/*
 * Chooses a per-class cache implementation. A static initializer probes for java.lang.ClassValue
 * by name, and createClassValueCache returns ClassValueWrapperCache when classValueAvailable is
 * set and ClassValueCache otherwise.
 */
package app.ui;

import kotlin.Result;

public abstract class ClassValueSupport {
    public static final boolean classValueAvailable;

    static {
        // Any Throwable from the lookup, including ClassNotFoundException on runtimes lacking the
        // class, is captured as a failed Result instead of escaping the initializer.
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(Class.forName("java.lang.ClassValue"));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = Result.constructor_impl(kotlin.ResultKt.createFailure(th));
        }
        if (Result.isSuccess_impl(result)) {
            result = Boolean.TRUE;
        }
        Object result2 = Result.constructor_impl(result);
        if (Result.isFailure_impl(result2)) {
            result2 = Boolean.FALSE;
        }
        ((Boolean) result2).booleanValue();
        classValueAvailable = false;
    }

    public static final ClassCache createClassValueCache(ActionConsumer compute) {
        Intrinsics.checkNotNullParameter(compute, "compute");
        if (classValueAvailable) {
            return new ClassValueWrapperCache(compute);
        }
        return new ClassValueCache(compute);
    }
}
