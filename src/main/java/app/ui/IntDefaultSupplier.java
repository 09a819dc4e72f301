/*
 * Singleton supplier that returns IntProvider.getValue() cast to int and boxed. It reads
 * CollectionsHolder.items first so that class is initialized.
 */
package app.ui;

import java.util.List;

public final class IntDefaultSupplier implements ListSupplier {
    public static final IntDefaultSupplier instance = new IntDefaultSupplier();

    @Override
    public final Object get() {
        List list = CollectionsHolder.items;
        return (int) IntProvider.getValue();
    }
}
