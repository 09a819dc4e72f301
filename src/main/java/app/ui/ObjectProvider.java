/*
 * Singleton ListSupplier whose get returns the result of ListFactory2.newInstance() on each call.
 */
package app.ui;

import java.util.List;

public final class ObjectProvider implements ListSupplier {
    public static final ObjectProvider instance = new ObjectProvider();

    @Override
    public final Object get() {
        List list = CollectionsHolder.items;
        return ListFactory2.newInstance();
    }
}
