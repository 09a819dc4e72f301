/*
 * Returns KeyProvider.provideKey(), and Dagger's provides-check fails if that key is null.
 */
package app.ui;

import dagger.internal.Preconditions;

public abstract class StringKeyHolder implements Supplier {
    public static String getKey() {
        return (String) Preconditions.checkNotNullFromProvides(KeyProvider.provideKey());
    }
}
