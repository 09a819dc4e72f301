package app.ui;

import java.util.List;

/**
 * Singleton supplier. Each get returns DefaultFlagValues.get() after touching the flag
 * definitions.
 */
public final class EmptyDataProvider implements ListSupplier {
    public static final EmptyDataProvider INSTANCE = new EmptyDataProvider();

    @Override
    public final Object get() {
        // Reading the field makes sure the flag definitions are initialized.
        List definitions = FlagDefinitions.ALL;
        return DefaultFlagValues.get();
    }
}
