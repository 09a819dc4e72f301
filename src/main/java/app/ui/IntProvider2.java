/*
 * Singleton ListSupplier whose get returns IntProvider.getValue() narrowed to int and boxed.
 */
package app.ui;

import java.util.List;

public final class IntProvider2 implements ListSupplier {
    public static final IntProvider2 instance = new IntProvider2();


    @Override
    public final Object get() {
        List list = CollectionsHolder.items;
        return (int) IntProvider.getValue();
    }
}
