/*
 * Captures two descriptors at construction. On each invoke it casts both arguments to
 * NormalizableNode, passes all four values to the static resolve.a.d call and returns its result.
 * An argument of any other type fails the cast.
 */
package app.ui;

public class DescriptorComparator implements BinaryInvoker {
    public final kotlin.reflect.jvm.internal.impl.descriptors.a descriptor1;
    public final kotlin.reflect.jvm.internal.impl.descriptors.a descriptor2;

    public DescriptorComparator(kotlin.reflect.jvm.internal.impl.descriptors.a descriptor1, kotlin.reflect.jvm.internal.impl.descriptors.a descriptor2) {
        this.descriptor1 = descriptor1;
        this.descriptor2 = descriptor2;
    }

    @Override // app.ui.BinaryInvoker
    public Object invoke(Object obj, Object obj2) {
        return kotlin.reflect.jvm.internal.impl.resolve.a.d(this.descriptor1, this.descriptor2, (NormalizableNode) obj, (NormalizableNode) obj2);
    }
}
