/*
 * A singleton function that casts its argument to NormalizableNode and returns DescriptorUtilsKt.c
 * of it; any other type throws ClassCastException.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public class DescriptorFunction implements ActionConsumer {
    public static final DescriptorFunction INSTANCE = new DescriptorFunction();

    @Override
    public Object invoke(Object p0) {
        return DescriptorUtilsKt.c((NormalizableNode) p0);
    }
}
