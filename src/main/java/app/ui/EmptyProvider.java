package app.ui;

import java.util.List;

/**
 * Stateless supplier; the shared INSTANCE serves every caller.
 */
public final class EmptyProvider implements ListSupplier {
    public static final EmptyProvider INSTANCE = new EmptyProvider();

    public EmptyProvider() {
    }

    @Override
    public final Object get() {
        // Reading the field makes sure the registry is initialised first.
        List entries = FlagRegistry.ENTRIES;
        return FlagValues.getString();
    }
}
