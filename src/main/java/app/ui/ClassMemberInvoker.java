/*
 * Adapts a stored descriptor and member scope into a one-argument action that forwards to the
 * static LazyJavaClassMemberScope.o0.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;

public class ClassMemberInvoker implements ActionConsumer {
    public final kotlin.reflect.jvm.internal.impl.descriptors.g descriptor;
    public final LazyJavaClassMemberScope memberScope;

    public ClassMemberInvoker(kotlin.reflect.jvm.internal.impl.descriptors.g descriptor, LazyJavaClassMemberScope memberScope) {
        this.descriptor = descriptor;
        this.memberScope = memberScope;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to DescriptorName, so any other type throws ClassCastException. The
        // result of o0 is returned as is.
        return LazyJavaClassMemberScope.o0(this.descriptor, this.memberScope, (DescriptorName) obj);
    }
}
