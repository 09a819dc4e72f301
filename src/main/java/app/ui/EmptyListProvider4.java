package app.ui;

import java.util.List;

/**
 * Supplier that returns ValueSource.value() after touching ListHolder.list.
 */
public final class EmptyListProvider4 implements ListSupplier {
    public static final EmptyListProvider4 instance = new EmptyListProvider4();

    @Override
    public final Object get() {
        // read for its side effect only; the value is not used
        List list = ListHolder.list;
        return ValueSource.value();
    }
}
