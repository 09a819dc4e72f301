/*
 * Shared ListSupplier instance whose get returns the result of FeatureFlags2.isFeatureFour().
 */
package app.ui;

import java.util.List;

public final class EmptyAlertListProvider
implements ListSupplier {
    public static final EmptyAlertListProvider instance = new EmptyAlertListProvider();

    @Override
    public final Object get() {
        List list = ListSuppliers.registered;
        return FeatureFlags2.isFeatureFour();
    }
}
