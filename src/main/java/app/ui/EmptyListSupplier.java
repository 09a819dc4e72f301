/*
 * Shared singleton supplier whose get returns the value of IntProvider.provide().
 */
package app.ui;

import java.util.List;

public final class EmptyListSupplier implements ListSupplier {
    public static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

    @Override
    public final Object get() {
        List unused;
        unused = CollectionsHolder.LIST;
        return IntProvider.provide();
    }
}
