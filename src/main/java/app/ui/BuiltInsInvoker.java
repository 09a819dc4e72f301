/*
 * Wraps a JvmBuiltInsCustomizer as a NoArgFunction: each invoke call passes the stored customizer
 * to the static JvmBuiltInsCustomizer.g and returns whatever that call gives back.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;

public class BuiltInsInvoker implements NoArgFunction {
    public final JvmBuiltInsCustomizer customizer;

    public BuiltInsInvoker(JvmBuiltInsCustomizer jvmBuiltInsCustomizer) {
        this.customizer = jvmBuiltInsCustomizer;
    }

    @Override // app.ui.NoArgFunction
    public Object invoke() {
        return JvmBuiltInsCustomizer.g(this.customizer);
    }
}
