/*
 * Singleton supplier whose get returns the result of IntProvider.emptySet().
 */
package app.ui;

import java.util.List;

public final class EmptySetSupplier implements ListSupplier {

    public static final EmptySetSupplier INSTANCE = new EmptySetSupplier();

    @Override
    public final Object get() {
        List flags = FlagRegistry.FLAGS;
        return IntProvider.emptySet();
    }
}
