/*
 * Adapts a JvmBuiltInsCustomizer to GraphSearch.Neighbors: getNeighbors casts each node to
 * ClassDescriptor and returns what a static JvmBuiltInsCustomizer helper yields for it.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;

public class BuiltInSupertypesProvider implements GraphSearch.Neighbors {
    public final JvmBuiltInsCustomizer customizer;

    public BuiltInSupertypesProvider(JvmBuiltInsCustomizer jvmBuiltInsCustomizer) {
        this.customizer = jvmBuiltInsCustomizer;
    }

    @Override
    public Iterable getNeighbors(Object obj) {
        return JvmBuiltInsCustomizer.n(this.customizer, (ClassDescriptor) obj);
    }
}
