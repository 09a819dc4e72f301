package app.ui;

import dagger.internal.Preconditions;

public abstract class StringResolver implements ProvisionFactory {

    public static String resolve() {
        // Fails at provision time if the provided string is null.
        return (String) Preconditions.checkNotNullFromProvides(StringProvisions.provide());
    }
}
