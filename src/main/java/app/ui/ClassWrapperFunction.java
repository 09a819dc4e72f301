/*
 * A stateless shared INSTANCE whose invoke casts its argument to Class and returns what c.b.b
 * yields.
 */
package app.ui;

public class ClassWrapperFunction implements ActionConsumer {
    public static final ClassWrapperFunction INSTANCE = new ClassWrapperFunction();

    @Override // app.ui.ActionConsumer
    public Object invoke(Object obj) {
        return kotlin.reflect.jvm.internal.c.b.b((Class) obj);
    }
}
