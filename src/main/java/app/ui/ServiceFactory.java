/*
 * create asks the factory for an app scope, and Dagger's checkNotNullFromProvides rejects a null
 * result.
 */
package app.ui;

import android.content.Context;
import dagger.internal.Preconditions;

public abstract class ServiceFactory implements ContextFactory {
    public static AppScope create(AppScopeFactory thiz, Context context) {
        return (AppScope) Preconditions.checkNotNullFromProvides(thiz.createAppScope2(context));
    }
}
