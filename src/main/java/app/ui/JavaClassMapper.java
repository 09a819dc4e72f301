/*
 * Singleton function object that casts its argument to Class and returns ReflectJavaClass.T of it;
 * any other argument type throws ClassCastException.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass;

public class JavaClassMapper implements ActionConsumer {
    public static final JavaClassMapper INSTANCE;

    static {
        JavaClassMapper javaClassMapper = new JavaClassMapper();
        INSTANCE = javaClassMapper;
    }

    @Override
    public Object invoke(Object obj) {
        return ReflectJavaClass.T((Class) obj);
    }
}
