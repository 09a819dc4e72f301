/*
 * Adapts a LazyJavaClassMemberScope to a Function1: invoking it casts the argument to Name and
 * passes it, with the stored scope, to LazyJavaClassMemberScope.q0.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;

public class LazyMemberInvoker implements Function1 {
    public final LazyJavaClassMemberScope scope;

    @Override
    public Object invoke(Object obj) {
        return LazyJavaClassMemberScope.q0(this.scope, (Name) obj);
    }

    public LazyMemberInvoker(LazyJavaClassMemberScope scope) {
        this.scope = scope;
    }
}
