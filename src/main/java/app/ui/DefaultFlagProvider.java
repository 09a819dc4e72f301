package app.ui;

import java.util.List;

public final class DefaultFlagProvider implements ListSupplier {
    /**
     * Stateless singleton. Every get reads FlagListSource again, with no caching here.
     */
    public static final DefaultFlagProvider INSTANCE = new DefaultFlagProvider();

    @Override
    public final Object get() {
        // Touches the flag registry before reading the value.
        List flags = CollectionsHolder.flags;
        return FlagListSource.value();
    }
}
