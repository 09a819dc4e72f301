/*
 * Adapts a JvmBuiltInsCustomizer to ActionConsumer. invoke casts its argument to a Kotlin Pair,
 * which fails with ClassCastException for any other non-null type, and passes it with the stored
 * customizer to JvmBuiltInsCustomizer.h.
 */
package app.ui;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;

public class JvmBuiltInsMapper implements ActionConsumer {
    public final JvmBuiltInsCustomizer customizer;

    public JvmBuiltInsMapper(JvmBuiltInsCustomizer customizer) {
        this.customizer = customizer;
    }

    @Override
    public Object invoke(Object obj) {
        return JvmBuiltInsCustomizer.h(customizer, (Pair)obj);
    }
}
