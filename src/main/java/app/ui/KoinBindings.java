package app.ui;

import com.fenvetro.aurora.mobile.android.di.KoinInteropModule;

public abstract class KoinBindings implements BindingFactory {
    /**
     * The provided service goes through checkProvided before it is returned.
     */
    public static InteropService resolve(KoinInteropModule koinInteropModule, AppContext appContext) {
        return ProvisionChecks.checkProvided(koinInteropModule.provideInteropService(appContext));
    }
}
