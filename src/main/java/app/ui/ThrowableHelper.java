/*
 * Adds suppressed exceptions through reflection and creates Random instances. The nested
 * SuppressedMethods looks up Throwable's addSuppressed and getSuppressed once, in its static
 * initializer. addSuppressed then calls the stored Method if it was found, and does nothing when
 * it is null.
 */
package app.ui;

import java.lang.reflect.Method;

import kotlin.collections.ArraysKt___ArraysKt;
import kotlin.random.Random;

public abstract class ThrowableHelper {
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method addSuppressedMethod = SuppressedMethods.addSuppressedMethod;
            if (addSuppressedMethod != null) {
                // The suppressed exception is attached to cause through Method.invoke.
                addSuppressedMethod.invoke(cause, exception);
            }
        } catch (Throwable invocationException) {
            // Any Throwable from the checks or the reflective call, including
            // InvocationTargetException, leaves unchanged through rethrow; the throw keyword only
            // satisfies the compiler, since rethrow never returns.
            throw rethrow(invocationException);
        }
    }

    public Random createRandom() {
        return new ThreadRandomProvider();
    }

    /**
     * Throws its argument unchecked: the cast to T is erased, so a checked exception passes
     * without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public static final class SuppressedMethods {
        public static final SuppressedMethods INSTANCE;
        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;

        static {
            SuppressedMethods suppressedMethodsInstance = new SuppressedMethods();
            INSTANCE = suppressedMethodsInstance;
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNull(methods);

            int length = methods.length;
            int index = 0;
            Method addSuppressedCandidate;
            // Scans the public methods for the first one named addSuppressed whose parameter
            // types, passed to U0, compare equal to Throwable.class; reaching the end leaves the
            // candidate null.
            while (true) {
                if (index >= length) {
                    addSuppressedCandidate = null;
                    break;
                }
                addSuppressedCandidate = methods[index];
                boolean isCandidate = false;
                if (Intrinsics.areEqual(addSuppressedCandidate.getName(), "addSuppressed")) {
                    Class[] parameterTypes = addSuppressedCandidate.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                    if (Intrinsics.areEqual(ArraysKt___ArraysKt.U0(parameterTypes), Throwable.class)) {
                        isCandidate = true;
                    }
                }
                if (isCandidate) {
                    break;
                }
                index++;
            }
            addSuppressedMethod = addSuppressedCandidate;

            Method getSuppressedCandidate = null;
            // getSuppressed is matched by name only; the first such method is used, or null if
            // there is none.
            for (Method method : methods) {
                if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
                    getSuppressedCandidate = method;
                    break;
                }
            }
            getSuppressedMethod = getSuppressedCandidate;
        }
    }
}
