/*
 * Singleton supplier that returns FeatureFlags2.isFeatureNine(). Reading CollectionsHolder.items
 * first makes sure that class is initialized.
 */
package app.ui;

import java.util.List;

public final class EmptyCollectionSupplier implements ListSupplier {
    public static final EmptyCollectionSupplier instance = new EmptyCollectionSupplier();

    @Override
    public final Object get() {
        List list = CollectionsHolder.items;
        return FeatureFlags2.isFeatureNine();
    }
}
