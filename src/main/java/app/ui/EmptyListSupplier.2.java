package app.ui;

import java.util.List;

/**
 * This is a shared singleton. Each get() reads ListFlagValues.currentValue() again; nothing is
 * cached.
 */
public final class EmptyListSupplier implements ListSupplier {
    public static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

    @Override
    public final Object get() {
        List flags = FlagDefinitions.ENTRIES;
        return ListFlagValues.currentValue();
    }
}
