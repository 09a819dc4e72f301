/*
 * A no-argument function that captures an owner and a descriptor. Each invoke returns
 * DescriptorOwner.resolveDescriptor applied to both, so the lookup is deferred until the function
 * is called.
 */
package app.ui;

public class LazyDescriptorInvoker
implements NoArgFunction {
    public final DescriptorOwner owner;
    public final kotlin.reflect.jvm.internal.impl.descriptors.b descriptor;

    public LazyDescriptorInvoker(DescriptorOwner descriptorOwner, kotlin.reflect.jvm.internal.impl.descriptors.b descriptor) {
        this.owner = descriptorOwner;
        this.descriptor = descriptor;
    }

    @Override
    public Object invoke() {
        return DescriptorOwner.resolveDescriptor(this.owner, this.descriptor);
    }
}
