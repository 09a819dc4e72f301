/*
 * Stateless singleton supplier whose get always returns ListFactory.emptyList(), typed as Object
 * through ListSupplier.
 */
package app.ui;

import java.util.List;

public final class EmptyListSupplier6 implements ListSupplier {

    public static final EmptyListSupplier6 INSTANCE = new EmptyListSupplier6();

    @Override
    public final Object get() {
        // Reading FLAGS first forces FlagRegistry's static initialization before returning.
        List flags = FlagRegistry.FLAGS;
        return ListFactory.emptyList();
    }
}
