package app.ui;

import java.util.List;

public final class EmptyListSupplier5 implements ListSupplier {
    public static final EmptyListSupplier5 INSTANCE = new EmptyListSupplier5();

    @Override
    public final Object get() {
        // Reading the field makes sure its holder class is initialized.
        List values = ListHolder.values;
        // The list returned comes from FeatureFlags2, not from the field read above.
        return FeatureFlags2.getValues();
    }
}
