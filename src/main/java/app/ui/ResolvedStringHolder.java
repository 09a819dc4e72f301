package app.ui;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ResolvedStringHolder implements Factory {
    /**
     * The class name passes through Preconditions.checkNotNullFromProvides before the cast to
     * String.
     */
    public static String resolve() {
        return (String) Preconditions.checkNotNullFromProvides(SettingsViewModelNames.getClassName());
    }
}
