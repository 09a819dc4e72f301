/*
 * Singleton supplier that returns CollectionsHolder2.getValue(), after reading
 * CollectionsHolder.items so that class is initialized.
 */
package app.ui;

import java.util.List;

public final class EmptyListSupplier2 implements ListSupplier {
    public static final EmptyListSupplier2 instance = new EmptyListSupplier2();

    @Override
    public final Object get() {
        List list = CollectionsHolder.items;
        return CollectionsHolder2.getValue();
    }
}
