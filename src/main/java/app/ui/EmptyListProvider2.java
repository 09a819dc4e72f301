/*
 * Shared ListSupplier instance whose get returns what ListUtils.emptyList() yields on each call.
 */
package app.ui;

import java.util.List;

public final class EmptyListProvider2
implements ListSupplier {
    public static final EmptyListProvider2 instance = new EmptyListProvider2();

    @Override
    public final Object get() {
        List list = ListSuppliers.registered;
        return ListUtils.emptyList();
    }
}
