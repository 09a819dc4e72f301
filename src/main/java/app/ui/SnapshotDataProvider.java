package app.ui;

import java.util.List;

/**
 * Supplier returning NumberSource.number() cast to int, after touching ListHolder.list.
 */
public final class SnapshotDataProvider implements ListSupplier {
    public static final SnapshotDataProvider instance = new SnapshotDataProvider();

    @Override
    public final Object get() {
        // read for its side effect only; the value is not used
        List list = ListHolder.list;
        return (int) NumberSource.number();
    }
}
