package app.ui;

import java.util.List;

public final class DefaultValueProvider implements ListSupplier {
    public static final DefaultValueProvider INSTANCE = new DefaultValueProvider();

    @Override
    public final Object get() {
        // Reading the list makes sure its holder is initialized.
        List flags = FlagRegistry.FLAGS;
        // Reads the long flag value and narrows it to int, so high bits are dropped.
        return (int) FlagValues.getLong();
    }
}
