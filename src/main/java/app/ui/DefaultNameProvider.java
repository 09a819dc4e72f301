/*
 * Returns the value of DefaultNameModule.provideName after Dagger's null check for provides
 * methods.
 */
package app.ui;

import dagger.internal.Factory;

public abstract class DefaultNameProvider implements Factory {
    public static String getDefaultName() {
        return (String) dagger.internal.Preconditions.checkNotNullFromProvides(DefaultNameModule.provideName());
    }
}
