/*
 * Adapts a LazyJavaClassMemberScope into a NoArgFunction whose invoke calls the static r0 method
 * with that scope on every call, storing nothing else.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;

public class LazyScopeInvoker implements NoArgFunction {
    public final LazyJavaClassMemberScope scope;

    public LazyScopeInvoker(LazyJavaClassMemberScope lazyJavaClassMemberScope) {
        this.scope = lazyJavaClassMemberScope;
    }

    @Override
    public Object invoke() {
        return LazyJavaClassMemberScope.r0(this.scope);
    }
}
