/*
 * Singleton supplier that returns the current boolean flag values from BooleanFlagValues.
 */
package app.ui;

import java.util.List;

public final class FeatureFlagSupplier implements ListSupplier {
    public static final FeatureFlagSupplier INSTANCE = new FeatureFlagSupplier();

    @Override
    public final Object get() {
        List flags = FlagDefinitions.ENTRIES;
        return BooleanFlagValues.currentValue();
    }
}
