package app.ui;

import android.content.Context;

public abstract class ServiceFactory2 implements ProviderFactory {

    /**
     * The result is cast to ClientComponent; any other type throws ClassCastException.
     */
    public static ClientComponent createService(final ComponentFactory componentFactory, final Context context) {
        return (ClientComponent) ProvidesNonNull.get(componentFactory.create(context));
    }

}
