/*
 * Decides whether every JVM reflection object behind a Kotlin callable has been made accessible.
 * The callable's kind decides which objects are looked up through ReflectJvmKt. A PropertyAccessor
 * is checked on its field, getter and setter, and any other Property on its field and getter. A
 * getter or setter is checked on the owning property's field and on its own method. A function is
 * checked on its method, on the member its internal caller reports, and on its constructor. The
 * checks run in order, and the first inaccessible object returns false.
 */
package app.ui;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;

public abstract class CallableAccessibilityKt {
    // Reflection objects that are missing count as accessible; any present one that is not accessible fails the check.
    public static final boolean isAccessibleCallable(CallableMember callable) {
        Intrinsics.checkNotNullParameter(callable, "<this>");
        // PropertyAccessor is tested before Property, so callables of that type also get their
        // setter checked; the Property branch below never looks at a setter.
        if (callable instanceof PropertyAccessor) {
            AccessibleObject javaField = ReflectJvmKt.getJavaField((Property) callable);
            if (javaField != null && !javaField.isAccessible()) {
                return false;
            }
            AccessibleObject javaGetter = ReflectJvmKt.getJavaGetter((Property) callable);
            if (javaGetter != null && !javaGetter.isAccessible()) {
                return false;
            }
            AccessibleObject javaSetter = ReflectJvmKt.getJavaSetter((PropertyAccessor) callable);
            if (javaSetter != null && !javaSetter.isAccessible()) {
                return false;
            }
        } else if (callable instanceof Property) {
            AccessibleObject javaField2 = ReflectJvmKt.getJavaField((Property) callable);
            if (javaField2 != null && !javaField2.isAccessible()) {
                return false;
            }
            AccessibleObject javaGetter2 = ReflectJvmKt.getJavaGetter((Property) callable);
            if (javaGetter2 != null && !javaGetter2.isAccessible()) {
                return false;
            }
        } else if (callable instanceof Property.Getter) {
            AccessibleObject javaField3 = ReflectJvmKt.getJavaField(((Property.Getter) callable).getProperty());
            if (javaField3 != null && !javaField3.isAccessible()) {
                return false;
            }
            AccessibleObject javaMethod2 = ReflectJvmKt.getJavaMethod((KFunctionLike) callable);
            if (javaMethod2 != null && !javaMethod2.isAccessible()) {
                return false;
            }
        } else if (callable instanceof PropertyAccessor.Setter) {
            AccessibleObject javaField4 = ReflectJvmKt.getJavaField(((PropertyAccessor.Setter) callable).getProperty());
            if (javaField4 != null && !javaField4.isAccessible()) {
                return false;
            }
            AccessibleObject javaMethod3 = ReflectJvmKt.getJavaMethod((KFunctionLike) callable);
            if (javaMethod3 != null && !javaMethod3.isAccessible()) {
                return false;
            }
        } else {
            // A callable that is none of the handled kinds and is not a KFunctionLike throws, with
            // both the object and its class named in the message.
            if (!(callable instanceof KFunctionLike)) {
                throw new UnsupportedOperationException("Unknown callable: " + callable + " (" + callable.getClass() + ")");
            }
            KFunctionLike function = (KFunctionLike) callable;
            AccessibleObject javaMethod4 = ReflectJvmKt.getJavaMethod(function);
            if (javaMethod4 != null && !javaMethod4.isAccessible()) {
                return false;
            }
            kotlin.reflect.jvm.internal.e internalFunction = CallableImpls.asCallableImpl(callable);
            kotlin.reflect.jvm.internal.calls.a caller;
            // The member is null when asCallableImpl returns null or its caller is null, and a
            // member that is not an AccessibleObject is skipped instead of counting as
            // inaccessible.
            Member member = (internalFunction == null || (caller = internalFunction.N()) == null) ? null : caller.b();
            AccessibleObject accessibleObject = member instanceof AccessibleObject ? (AccessibleObject) member : null;
            if (accessibleObject != null && !accessibleObject.isAccessible()) {
                return false;
            }
            AccessibleObject javaConstructor = ReflectJvmKt.getJavaConstructor(function);
            if (javaConstructor != null && !javaConstructor.isAccessible()) {
                return false;
            }
        }
        return true;
    }
}
