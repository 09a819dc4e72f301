/*
 * Adapts DefaultMappings.apply to a Kotlin one-argument function, shared through one stateless
 * INSTANCE.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public class DefaultMapper implements Function1 {
    public static final DefaultMapper INSTANCE = new DefaultMapper();

    @Override
    public Object invoke(Object o) {
        return DefaultMappings.apply(o);
    }
}
