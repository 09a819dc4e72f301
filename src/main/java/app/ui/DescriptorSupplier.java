/*
 * A no-argument function bound to one DeserializedClassDescriptor.a; each invoke calls the static
 * D with that source, so the work happens on demand rather than at construction.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;

public class DescriptorSupplier implements NoArgFunction {
    public final DeserializedClassDescriptor.a source;

    public DescriptorSupplier(DeserializedClassDescriptor.a source) {
        this.source = source;
    }

    @Override
    public Object invoke() {
        return DeserializedClassDescriptor.a.D(source);
    }
}
