/*
 * Shared supplier whose get returns IntProvider.currentValue(), cast to int and boxed.
 */
package app.ui;

import java.util.List;

public final class IntValueProvider implements ListSupplier {

    public static final IntValueProvider INSTANCE = new IntValueProvider();

    @Override
    public Object get() {
        List items = CollectionsHolder.ITEMS;
        return (int) IntProvider.currentValue();
    }
}
