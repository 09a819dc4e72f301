/*
 * A stateless shared function that casts its argument to e and returns
 * DescriptorChecks.equalsMessage for it; an argument of any other type throws ClassCastException.
 */
package app.ui;

public class DescriptorMapper2 implements ActionConsumer {

    public static final DescriptorMapper2 INSTANCE = new DescriptorMapper2();

    @Override
    public Object invoke(Object it) {
        return DescriptorChecks.equalsMessage((kotlin.reflect.jvm.internal.impl.descriptors.e) it);
    }
}
