/*
 * Describes one reflected parameter for the value-parameter model: its type, raw annotations,
 * optional name and vararg flag. Annotation listing and lookup are delegated to
 * ReflectAnnotations.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.util.List;

public final class ReflectValueParameter extends ReflectParameterBase implements ValueParameter {
    public final ReflectType type;
    public final Annotation[] reflectAnnotations;
    public final String name;
    public final boolean vararg;

    /**
     * type and reflectAnnotations must be non-null, but name may be null.
     */
    public ReflectValueParameter(ReflectType type, Annotation[] reflectAnnotations, String name, boolean vararg) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(reflectAnnotations, "reflectAnnotations");
        this.type = type;
        this.reflectAnnotations = reflectAnnotations;
        this.name = name;
        this.vararg = vararg;
    }

    @Override
    public ReflectType getType() {
        return this.type;
    }

    @Override
    public boolean isVararg() {
        return this.vararg;
    }

    @Override
    public List getAnnotations() {
        return ReflectAnnotations.list(this.reflectAnnotations);
    }

    @Override
    public ReflectAnnotation findAnnotation(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        return ReflectAnnotations.find(this.reflectAnnotations, fqName);
    }

    @Override
    public Name getName() {
        // A null name gives a null Name rather than an exception; any other string goes through
        // Name.identifier.
        String name = this.name;
        if (name != null) {
            return Name.identifier(name);
        }
        return null;
    }

    @Override
    public boolean isNoinline() {
        // Always false for this type.
        return false;
    }

    @Override
    public String toString() {
        // Example: a vararg parameter named xs prints as the class name followed by ": vararg xs:
        // " and the type. Without a name, null appears in its place.
        StringBuilder sb = new StringBuilder();
        sb.append(ReflectValueParameter.class.getName());
        sb.append(": ");
        sb.append(isVararg() ? "vararg " : "");
        sb.append(getName());
        sb.append(": ");
        sb.append(getType());
        return sb.toString();
    }
}
