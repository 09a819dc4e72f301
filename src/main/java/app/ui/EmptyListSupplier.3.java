package app.ui;

import java.util.List;

public final class EmptyListSupplier implements ListSupplier {

    public static final EmptyListSupplier INSTANCE = new EmptyListSupplier();

    @Override
    public final Object get() {
        // Reading FLAGS first forces FlagRegistry's static initialization before returning.
        List flags = FlagRegistry.FLAGS;
        return ListFactory.emptyList();
    }
}
