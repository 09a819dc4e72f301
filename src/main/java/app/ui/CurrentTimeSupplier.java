/*
 * Shared supplier whose get returns CollectionsHolder.getIndex() cast to int and boxed as an
 * Integer.
 */
package app.ui;

import java.util.List;

public final class CurrentTimeSupplier implements TypedMethod {
    public static final CurrentTimeSupplier INSTANCE = new CurrentTimeSupplier();

    @Override
    public final Object get() {
        List list = FlagDefinitions.all;
        return Integer.valueOf((int) CollectionsHolder.getIndex());
    }
}
