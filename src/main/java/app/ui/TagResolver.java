/*
 * Supplies a tag string from LoginViewModelClass.className, failing if that returns null.
 */
package app.ui;

import dagger.internal.Preconditions;

public abstract class TagResolver implements Supplier<String> {
    public static String resolveTag() {
        return (String) Preconditions.checkNotNullFromProvides(LoginViewModelClass.className());
    }
}
