package app.ui;

import java.util.List;

/**
 * Singleton supplier. Each get returns FlagValues.getDouble() after touching the flag definitions.
 */
public final class EmptyListProvider6 implements ListSupplier {
    public static final EmptyListProvider6 INSTANCE = new EmptyListProvider6();

    @Override
    public final Object get() {
        // Reading the field makes sure the flag definitions are initialized.
        List definitions = FlagDefinitions.ALL;
        return FlagValues.getDouble();
    }
}
