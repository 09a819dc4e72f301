/*
 * Returns SettingsViewModelKeys.get() cast to String, once Dagger's checkNotNullFromProvides has
 * rejected a null value.
 */
package app.ui;

import dagger.internal.Preconditions;

public abstract class SettingsViewModelFactory implements Supplier {
    public static String getViewModelKey() {
        Object obj = SettingsViewModelKeys.get();
        return (String) Preconditions.checkNotNullFromProvides(obj);
    }
}
