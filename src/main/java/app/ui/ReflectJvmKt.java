/*
 * Maps Kotlin reflection objects to their Java reflection counterparts, returning null when no
 * counterpart is available. Functions and properties are first converted through ReflectionUtils.
 * The Java member then comes from the callable's caller and is kept only if it is of the expected
 * kind. Getter and setter lookups reuse getJavaMethod on the property's accessor.
 */
package app.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

import kotlin.reflect.TypesJVMKt;
import kotlin.reflect.jvm.internal.KCallableImpl;
import kotlin.reflect.jvm.internal.KPropertyImpl;
import kotlin.reflect.jvm.internal.KTypeImpl;
import kotlin.reflect.jvm.internal.calls.Caller;

public abstract class ReflectJvmKt {
    public static final Constructor getJavaConstructor(ReflectedFunction function) {
        Intrinsics.checkNotNullParameter(function, "<this>");
        KCallableImpl callable = ReflectionUtils.asCallableImpl(function);
        Constructor constructor = null;
        Caller caller;
        Member member;
        // Yields a null member when the function is not backed by a callable implementation or has
        // no caller.
        if (callable != null && (caller = callable.getCaller()) != null) {
            member = caller.getMember();
        } else {
            member = null;
        }
        // A caller whose member is a Method rather than a Constructor also gives null here.
        return member instanceof Constructor ? (Constructor) member : constructor;
    }

    public static final Field getJavaField(ReflectedProperty property) {
        Intrinsics.checkNotNullParameter(property, "<this>");
        KPropertyImpl superProperty = ReflectionUtils.asPropertyImpl(property);
        // Null when the property is not backed by a property implementation; otherwise the
        // implementation supplies the field.
        if (superProperty != null) {
            return superProperty.getJavaField();
        }
        return null;
    }

    public static final Method getJavaGetter(ReflectedProperty property) {
        Intrinsics.checkNotNullParameter(property, "<this>");
        return getJavaMethod(property.getGetter());
    }

    public static final Method getJavaMethod(ReflectedFunction function) {
        Intrinsics.checkNotNullParameter(function, "<this>");
        KCallableImpl callable = ReflectionUtils.asCallableImpl(function);
        Method method = null;
        Caller caller;
        Member member;
        if (callable != null && (caller = callable.getCaller()) != null) {
            member = caller.getMember();
        } else {
            member = null;
        }
        // Mirrors getJavaConstructor: a member that is a constructor gives null here.
        return member instanceof Method ? (Method) member : method;
    }

    public static final Method getJavaSetter(ReflectedMutableProperty property) {
        Intrinsics.checkNotNullParameter(property, "<this>");
        return getJavaMethod(property.getSetter());
    }

    public static final Type getJavaType(ReflectedType reflectedType) {
        Intrinsics.checkNotNullParameter(reflectedType, "<this>");
        // Only a KTypeImpl supplies a computed Java type. When there is none, the fallback
        // builds one from the Kotlin type instead.
        Type type = reflectedType instanceof KTypeImpl ? ((KTypeImpl) reflectedType).getJavaType() : null;
        return type == null ? TypesJVMKt.getJavaType(reflectedType) : type;
    }
}
