/*
 * Builds the client component from a component factory and a context, and throws if the factory
 * returns null.
 */
package app.ui;

import android.content.Context;
import dagger.internal.Factory;

public abstract class ServiceFactory2 implements Factory {

    public static ClientComponent createService(final ComponentFactory componentFactory, final Context context) {
        return (ClientComponent) dagger.internal.Preconditions.checkNotNullFromProvides(componentFactory.create(context));
    }

}
