package app.ui;

import dagger.internal.Preconditions;

public abstract class ResolvedStringHolder implements ValueFactory {
    /**
     * The class name passes through Preconditions.checkNotNullFromProvides before the cast to
     * String.
     */
    public static String resolve() {
        return (String) Preconditions.checkNotNullFromProvides(SettingsViewModelNames.getClassName());
    }
}
