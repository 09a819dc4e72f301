package app.ui;

import dagger.internal.Preconditions;

public abstract class AbstractStringSource implements ValueSupplier {
    /**
     * Passes the provided default through Preconditions before casting it to String.
     */
    public static String resolveString() {
        String string = (String) Preconditions.checkNotNullFromProvides(DefaultValueSource.provideValue());
        return string;
    }
}
