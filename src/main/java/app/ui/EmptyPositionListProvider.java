/*
 * Shared ListSupplier instance whose get returns the result of
 * FeatureFlags3.isSecondFlagEnabled().
 */
package app.ui;

import java.util.List;

public final class EmptyPositionListProvider
implements ListSupplier {
    public static final EmptyPositionListProvider instance = new EmptyPositionListProvider();

    @Override
    public final Object get() {
        List list = ListSuppliers.registered;
        return FeatureFlags3.isSecondFlagEnabled();
    }
}
