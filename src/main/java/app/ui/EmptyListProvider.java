/*
 * A singleton ListSupplier shared through its static instance field. Its get returns whatever
 * FeatureFlags2.isFeatureEleven returns.
 */
package app.ui;

import java.util.List;

public final class EmptyListProvider implements ListSupplier {
    public static final EmptyListProvider instance = new EmptyListProvider();

    @Override
    public final Object get() {
        List items = CollectionsHolder.items;
        return FeatureFlags2.isFeatureEleven();
    }
}
