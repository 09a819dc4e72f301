/*
 * get returns ListFlagValues.currentValue(). Reading FlagDefinitions.ENTRIES first initializes
 * that class before the value is read.
 */
package app.ui;

import java.util.List;

/**
 * This is a shared singleton. Each get() reads ListFlagValues.currentValue() again; nothing is
 * cached.
 */
public final class EmptyListSupplier3 implements ListSupplier {
    public static final EmptyListSupplier3 INSTANCE = new EmptyListSupplier3();

    @Override
    public final Object get() {
        List flags = FlagDefinitions.ENTRIES;
        return ListFlagValues.currentValue();
    }
}
