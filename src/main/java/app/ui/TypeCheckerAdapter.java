/*
 * Adapter that captures a flag and two descriptors at construction. Each call of a with two type
 * handles forwards all five values to the static c method of resolve.a and returns its boolean
 * result unchanged.
 */
package app.ui;

public class TypeCheckerAdapter implements kotlin.reflect.jvm.internal.impl.types.checker.b.a {
    public final boolean allowNulls;
    public final kotlin.reflect.jvm.internal.impl.descriptors.a first;
    public final kotlin.reflect.jvm.internal.impl.descriptors.a second;

    public TypeCheckerAdapter(boolean allowNulls, kotlin.reflect.jvm.internal.impl.descriptors.a first,
            kotlin.reflect.jvm.internal.impl.descriptors.a second) {
        this.allowNulls = allowNulls;
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean a(TypeHandle left, TypeHandle right) {
        return kotlin.reflect.jvm.internal.impl.resolve.a.c(this.allowNulls, this.first, this.second, left, right);
    }
}
