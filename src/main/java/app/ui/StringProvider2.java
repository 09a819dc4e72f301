/*
 * Provider method that returns the string from StringSource, rejecting a null result.
 */
package app.ui;

import dagger.internal.Preconditions;

public abstract class StringProvider2 implements Supplier {
    public static String get2() {
        return (String) Preconditions.checkNotNullFromProvides(StringSource.get());
    }
}
