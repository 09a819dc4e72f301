/*
 * Adapts a LazyJavaClassMemberScope into a NoArgFunction: each invoke passes the stored scope to
 * the static l0 of that class and returns its result.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;

public class MemberScopeSupplier implements NoArgFunction {
    public final LazyJavaClassMemberScope memberScope;

    public MemberScopeSupplier(LazyJavaClassMemberScope memberScope) {
        this.memberScope = memberScope;
    }

    @Override
    public Object invoke() {
        return LazyJavaClassMemberScope.l0(this.memberScope);
    }
}
