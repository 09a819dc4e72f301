/*
 * Builds text descriptors for classes and methods on top of TypeDescriptors.descriptor;
 * describeClassName and describeMethod are plain entry points to describeClass and
 * methodSignature.
 */
package app.ui;

import java.lang.reflect.Method;

import kotlin.collections.ArraysKt___ArraysKt;

public abstract class MethodDescriptors {
    public static CharSequence describeClassName(Class cls) {
        return describeClass(cls);
    }

    public static final String describeMethod(Method method) {
        return methodSignature(method);
    }

    public static final CharSequence describeClass(Class cls) {
        Intrinsics.checkNotNull(cls);
        return TypeDescriptors.descriptor(cls);
    }

    public static final String methodSignature(Method method) {
        // The signature is the method name, then text built from the parameter types with
        // ClassConverter and "(" and ")" passed in, then the return type's descriptor.
        String str = method.getName() + ArraysKt___ArraysKt.G0(method.getParameterTypes(), "", "(", ")", 0, null, ClassConverter.INSTANCE, 24, null);
        Class<?> returnType = method.getReturnType();
        Intrinsics.checkNotNullExpressionValue(returnType, "getReturnType(...)");
        return str + TypeDescriptors.descriptor(returnType);
    }
}
