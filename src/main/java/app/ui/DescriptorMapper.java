/*
 * Singleton that casts its argument to CallableMemberDescriptor, so any other type throws
 * ClassCastException, and returns a Kotlin-reflection helper's result.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public class DescriptorMapper implements ActionConsumer {
    public static final DescriptorMapper INSTANCE = new DescriptorMapper();
    @Override public Object invoke(Object s) {
        return kotlin.reflect.jvm.internal.impl.load.java.d.c((CallableMemberDescriptor) s);
    }
}
