/*
 * Delegates to the module's provideUserSource and runs the result through Dagger's
 * checkNotNullFromProvides, so a null from the module fails here.
 */
package app.ui;

import android.content.Context;
import com.fenvetro.aurora.mobile.android.interactors.CurrentUserInteractor;

import dagger.internal.Preconditions;

public abstract class UserModule_ProvideUserSourceFactory {
    public static UserSource provideUserSource(UserModule instance, Context context, CurrentUserInteractor users) {
        return Preconditions.checkNotNullFromProvides(instance.provideUserSource(context, users));
    }
}
