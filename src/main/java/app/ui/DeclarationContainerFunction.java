/*
 * A singleton function that casts its argument to PropertyDescriptor and returns
 * KDeclarationContainerImpl.q of it; any other type throws ClassCastException.
 */
package app.ui;

import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;

public class DeclarationContainerFunction implements ActionConsumer {
    public static final DeclarationContainerFunction INSTANCE = new DeclarationContainerFunction();

    @Override
    public Object invoke(Object p0) {
        return KDeclarationContainerImpl.q((PropertyDescriptor) p0);
    }
}
