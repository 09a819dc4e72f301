/*
 * Returns StringProvisions.provide() as a String, and Dagger's provides check throws if that value
 * is null.
 */
package app.ui;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class StringResolver implements Factory {

    public static String resolve() {
        return (String) Preconditions.checkNotNullFromProvides(StringProvisions.provide());
    }
}
