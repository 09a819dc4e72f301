/*
 * Supplies the view model name from PushPermissionViewModelName for Dagger, failing with
 * NullPointerException if that name is null.
 */
package app.ui;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ViewModelNameProvider implements Factory {
    public static String provideViewModelName() {
        return (String) Preconditions.checkNotNullFromProvides(PushPermissionViewModelName.getViewModelName());
    }
}
