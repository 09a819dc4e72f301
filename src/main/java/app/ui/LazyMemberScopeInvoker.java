package app.ui;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;

/**
 * Captures a member scope and a resolution context so that LazyJavaClassMemberScope.i0 runs with
 * both only when invoke is called, once for each call.
 */
public class LazyMemberScopeInvoker implements NoArgFunction {

    public final LazyJavaClassMemberScope scope;

    public final ResolutionContext key;

    public LazyMemberScopeInvoker(LazyJavaClassMemberScope scope, ResolutionContext key) {
        this.scope = scope;
        this.key = key;
    }

    @Override
    public Object invoke() {
        return LazyJavaClassMemberScope.i0(scope, key);
    }
}
