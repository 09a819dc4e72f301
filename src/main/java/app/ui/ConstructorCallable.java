/*
 * Wraps a reflected constructor and exposes its value parameters and type parameters as descriptor
 * lists. getValueParameters pairs the generic parameter types with the parameter annotations,
 * whose array lengths can differ, then hands both and the varargs flag to the inherited
 * buildValueParameters; getTypeParameters wraps each type variable in a TypeParameterInfo.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.List;

public final class ConstructorCallable extends ReflectMemberBase implements ConstructorElement {
    public final Constructor constructor;

    public ConstructorCallable(Constructor member) {
        super();
        RuntimeChecks.checkNotNullParameter(member, "member");
        this.constructor = member;
    }

    @Override
    public Constructor getConstructor() {
        return this.constructor;
    }

    @Override
    public List getValueParameters() {
        Type[] genericParameterTypes = getConstructor().getGenericParameterTypes();
        // A constructor without parameters returns an empty list early and skips the inner-class
        // and annotation steps.
        if (genericParameterTypes.length == 0) {
            return ListFactory.emptyList();
        }
        Class declaringClass = getConstructor().getDeclaringClass();
        // Constructors of inner classes take the outer instance as a leading parameter
        if (declaringClass.getDeclaringClass() != null && !Modifier.isStatic(declaringClass.getModifiers())) {
            // For an inner-class constructor with parameters (Outer, String), only String is kept.
            genericParameterTypes = (Type[]) ArrayHelpers.copyOfRange(genericParameterTypes, 1, genericParameterTypes.length);
        }
        Annotation[][] parameterAnnotations = getConstructor().getParameterAnnotations();
        // With fewer annotation rows than remaining types, the two arrays cannot be paired, so the
        // signature is rejected.
        if (parameterAnnotations.length < genericParameterTypes.length) {
            throw new IllegalStateException("Illegal generic signature: " + getConstructor());
        }
        // Extra annotation rows are trimmed from the front so the last rows line up with the
        // types; for example, 3 rows and 2 types keep rows 1 and 2.
        if (parameterAnnotations.length > genericParameterTypes.length) {
            parameterAnnotations = (Annotation[][]) ArrayHelpers.copyOfRange(parameterAnnotations,
                    parameterAnnotations.length - genericParameterTypes.length, parameterAnnotations.length);
        }
        return buildValueParameters(genericParameterTypes, parameterAnnotations, getConstructor().isVarArgs());
    }

    @Override
    public List getTypeParameters() {

        // Sized to the number of type variables, so the list never has to grow.
        List result = new ArrayList<TypeParameterInfo>(getConstructor().getTypeParameters().length);
        TypeVariable[] types = getConstructor().getTypeParameters();
        RuntimeChecks.checkNotNullExpressionValue(types, "getTypeParameters(...)");
        for (TypeVariable type : types) {
            result.add(new TypeParameterInfo(type));
        }
        return result;
    }

}
