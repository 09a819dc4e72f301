/*
 * Stateless shared instance that casts its argument to ModuleHandle and returns the result of a
 * static call on it.
 */
package app.ui;

public class ModuleLookupFunction implements ActionConsumer {
    public static final ModuleLookupFunction INSTANCE = new ModuleLookupFunction();

    @Override
    public Object invoke(Object obj) {
        return kotlin.reflect.jvm.internal.impl.builtins.jvm.c.g((ModuleHandle) obj);
    }
}
