/*
 * A callback that pairs a fixed descriptor, set at construction, with each member passed to
 * invoke, and returns whatever a.i yields for the two.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public class CallableDescriptorMapper implements ValueCallback {
    public final kotlin.reflect.jvm.internal.impl.descriptors.g descriptor;

    public CallableDescriptorMapper(kotlin.reflect.jvm.internal.impl.descriptors.g descriptor) {
        this.descriptor = descriptor;
    }

    @Override // app.ui.ValueCallback
    public Object invoke(Object member) {
        return kotlin.reflect.jvm.internal.impl.load.java.a.i(this.descriptor, (CallableMemberDescriptor) member);
    }
}
