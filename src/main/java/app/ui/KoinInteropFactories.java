package app.ui;

import com.fenvetro.aurora.mobile.android.di.KoinInteropModule;
import dagger.internal.Preconditions;

public abstract class KoinInteropFactories implements InstanceFactory {
    public static ErrorHandler resolve(KoinInteropModule module, AppContext context) {
        // Fails fast if the module returns null for the error handler.
        return (ErrorHandler) Preconditions.checkNotNullFromProvides(module.provideErrorHandler(context));
    }
}
