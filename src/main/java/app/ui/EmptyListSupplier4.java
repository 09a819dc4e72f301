/*
 * Stateless supplier shared through INSTANCE; each get call returns whatever ValueFactory.create()
 * yields.
 */
package app.ui;

import java.util.List;

public final class EmptyListSupplier4 implements ListSupplier {
    public static final EmptyListSupplier4 INSTANCE = new EmptyListSupplier4();

    public EmptyListSupplier4() {
    }

    @Override
    public final Object get() {
        List list = CollectionsHolder.items;
        return ValueFactory.create();
    }
}
