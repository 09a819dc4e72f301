package app.ui;

import java.util.List;

public final class DefaultIntFlagProvider implements ListSupplier {
    public static final DefaultIntFlagProvider INSTANCE = new DefaultIntFlagProvider();

    @Override
    public final Object get() {
        // Touches the flag registry before reading the value.
        List flags = CollectionsHolder.flags;
        // The provider's value is narrowed to int and returned boxed as an Integer.
        return (int) IntProvider.value();
    }
}
